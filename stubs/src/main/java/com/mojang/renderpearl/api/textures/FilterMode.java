// Stand-in for the game/library type com.mojang.renderpearl.api.textures.FilterMode: not the real code, only what The Sift calls.
package com.mojang.renderpearl.api.textures;

public enum FilterMode {
    NEAREST, LINEAR;
}
