// Stand-in for the game/library type net.minecraft.client.renderer.BindGroupLayouts: not the real code, only what The Sift calls.
package net.minecraft.client.renderer;

import com.mojang.renderpearl.api.pipeline.BindGroupLayout;

public class BindGroupLayouts {
    public static final BindGroupLayout SAMPLER0 = new BindGroupLayout("Sampler0");
}
