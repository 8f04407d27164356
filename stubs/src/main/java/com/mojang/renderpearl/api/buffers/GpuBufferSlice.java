// Stand-in for the game/library type com.mojang.renderpearl.api.buffers.GpuBufferSlice: not the real code, only what The Sift calls.
package com.mojang.renderpearl.api.buffers;

public class GpuBufferSlice {
    private final GpuBuffer buffer;
    public GpuBufferSlice(GpuBuffer buffer) { this.buffer = buffer; }
    public GpuBuffer buffer() { return buffer; }
}
