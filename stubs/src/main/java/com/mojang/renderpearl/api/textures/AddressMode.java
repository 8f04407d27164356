// Stand-in for the game/library type com.mojang.renderpearl.api.textures.AddressMode: not the real code, only what The Sift calls.
package com.mojang.renderpearl.api.textures;

public enum AddressMode {
    REPEAT, CLAMP_TO_EDGE;
}
