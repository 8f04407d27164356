// Stand-in for the game/library type net.minecraft.client.renderer.BindGroupLayouts: not the real code, only what The Sift calls.
package net.minecraft.client.renderer;

public class BindGroupLayouts {
}
