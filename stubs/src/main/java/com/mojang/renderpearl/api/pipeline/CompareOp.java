// Stand-in for the game/library type com.mojang.renderpearl.api.pipeline.CompareOp: not the real code, only what The Sift calls.
package com.mojang.renderpearl.api.pipeline;

public enum CompareOp {
    ALWAYS_PASS, LESS_THAN_OR_EQUAL, EQUAL;
}
