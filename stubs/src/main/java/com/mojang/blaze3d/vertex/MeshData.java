// Stand-in for the game/library type com.mojang.blaze3d.vertex.MeshData: not the real code, only what The Sift calls.
package com.mojang.blaze3d.vertex;

import java.nio.ByteBuffer;

public class MeshData implements AutoCloseable {
    private final ByteBuffer vertices; private final int vertexCount;
    public MeshData(ByteBuffer vertices, int vertexCount) { this.vertices = vertices; this.vertexCount = vertexCount; }
    public ByteBuffer vertexBuffer() { return vertices; }
    public int vertexCount() { return vertexCount; }
    @Override public void close() {}
}
