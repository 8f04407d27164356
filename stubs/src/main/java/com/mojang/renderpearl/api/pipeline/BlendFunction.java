// Stand-in for the game/library type com.mojang.renderpearl.api.pipeline.BlendFunction: not the real code, only what The Sift calls.
package com.mojang.renderpearl.api.pipeline;

public enum BlendFunction {
    TRANSLUCENT, ADDITIVE, LIGHTNING;
}
