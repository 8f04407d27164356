// Stand-in for the game/library type com.mojang.renderpearl.api.pipeline.DepthStencilState: not the real code, only what The Sift calls.
package com.mojang.renderpearl.api.pipeline;

public record DepthStencilState(CompareOp depthTest, boolean writeDepth) {
    public static final DepthStencilState DEFAULT = new DepthStencilState(CompareOp.LESS_THAN_OR_EQUAL, true);
}
