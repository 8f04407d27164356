// Stand-in for the game/library type com.mojang.blaze3d.pipeline.RenderTarget: not the real code, only what The Sift calls.
package com.mojang.blaze3d.pipeline;

import com.mojang.renderpearl.api.textures.GpuTextureView;

public class RenderTarget {
    private final GpuTextureView color = new GpuTextureView() {}, depth = new GpuTextureView() {};
    public GpuTextureView getColorTextureView() { return color; }
    public GpuTextureView getDepthTextureView() { return depth; }
}
