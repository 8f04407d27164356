// Stand-in for the game/library type com.mojang.blaze3d.vertex.ByteBufferBuilder: not the real code, only what The Sift calls.
package com.mojang.blaze3d.vertex;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteBufferBuilder implements AutoCloseable {
    final ByteBuffer buffer;
    public ByteBufferBuilder(int capacity) { buffer = ByteBuffer.allocate(capacity).order(ByteOrder.nativeOrder()); }
    public static ByteBufferBuilder exactlySized(int capacity) { return new ByteBufferBuilder(capacity); }
    @Override public void close() {}
}
