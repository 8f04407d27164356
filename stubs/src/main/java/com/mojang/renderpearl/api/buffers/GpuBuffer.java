// Stand-in for the game/library type com.mojang.renderpearl.api.buffers.GpuBuffer: not the real code, only what The Sift calls.
package com.mojang.renderpearl.api.buffers;

public class GpuBuffer implements AutoCloseable {
    private boolean closed;
    public GpuBufferSlice slice() { return new GpuBufferSlice(this); }
    public boolean isClosed() { return closed; }
    @Override public void close() { closed = true; }
}
