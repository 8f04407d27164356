// Stand-in for the game/library type com.mojang.renderpearl.api.textures.GpuSampler: not the real code, only what The Sift calls.
package com.mojang.renderpearl.api.textures;

public record GpuSampler(AddressMode u, AddressMode v, FilterMode min, FilterMode mag, boolean mipmaps) {

}
