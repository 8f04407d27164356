// Stand-in for the game/library type com.mojang.renderpearl.api.textures.GpuTextureView: not the real code, only what The Sift calls.
package com.mojang.renderpearl.api.textures;

public interface GpuTextureView {
}
