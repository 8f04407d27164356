// Stand-in for the game/library type com.mojang.blaze3d.vertex.BufferBuilder: not the real code, only what The Sift calls.
package com.mojang.blaze3d.vertex;

import com.mojang.renderpearl.api.pipeline.PrimitiveTopology;

public class BufferBuilder implements VertexConsumer {
    private final ByteBufferBuilder bytes; private int vertices;
    /**
     * Topology and format are ignored in this stub, and every setter writes its bytes in call
     * order, unlike Minecraft, which writes only the elements the vertex format holds.
     */
    public BufferBuilder(ByteBufferBuilder bytes, PrimitiveTopology topology, VertexFormat format) { this.bytes = bytes; }
    @Override public VertexConsumer addVertex(float x, float y, float z) { vertices++; bytes.buffer.putFloat(x).putFloat(y).putFloat(z); return this; }
    @Override public VertexConsumer setColor(int r, int g, int b, int a) { bytes.buffer.put((byte) r).put((byte) g).put((byte) b).put((byte) a); return this; }
    @Override public VertexConsumer setUv(float u, float v) { bytes.buffer.putFloat(u).putFloat(v); return this; }
    @Override public VertexConsumer setUv1(int u, int v) { bytes.buffer.putShort((short) u).putShort((short) v); return this; }
    @Override public VertexConsumer setUv2(int u, int v) { bytes.buffer.putShort((short) u).putShort((short) v); return this; }
    @Override public VertexConsumer setNormal(float x, float y, float z) { bytes.buffer.put((byte) (x * 127)).put((byte) (y * 127)).put((byte) (z * 127)).put((byte) 0); return this; }
    public MeshData buildOrThrow() { if (vertices == 0) throw new IllegalStateException("BufferBuilder was empty"); return new MeshData(bytes.buffer.flip(), vertices); }
}
