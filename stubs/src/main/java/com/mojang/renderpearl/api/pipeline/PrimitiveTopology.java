// Stand-in for the game/library type com.mojang.renderpearl.api.pipeline.PrimitiveTopology: not the real code, only what The Sift calls.
package com.mojang.renderpearl.api.pipeline;

public enum PrimitiveTopology {
    TRIANGLES, QUADS;
    public int indexCount(int vertices) { return this == QUADS ? vertices / 4 * 6 : vertices; }
}
