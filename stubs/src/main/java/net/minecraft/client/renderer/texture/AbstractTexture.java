// Stand-in for the game/library type net.minecraft.client.renderer.texture.AbstractTexture: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.texture;

import com.mojang.renderpearl.api.textures.GpuTextureView;

public abstract class AbstractTexture implements AutoCloseable {
    private GpuTextureView view = new GpuTextureView() {};
    public GpuTextureView getTextureView() { return view; }
    @Override public void close() { view = null; }
}
