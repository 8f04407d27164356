// Stand-in for the game/library type com.mojang.renderpearl.api.commands.RenderPass: not the real code, only what The Sift calls.
package com.mojang.renderpearl.api.commands;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.renderpearl.api.buffers.GpuBuffer;
import com.mojang.renderpearl.api.buffers.GpuBufferSlice;
import com.mojang.renderpearl.api.textures.GpuSampler;
import com.mojang.renderpearl.api.textures.GpuTextureView;

public interface RenderPass extends AutoCloseable {
    default void setPipeline(RenderSystem.CompiledRenderPipeline pipeline) {}
    default void setIndexBuffer(GpuBuffer buffer, RenderSystem.IndexType type) {}
    default void setVertexBuffer(int slot, GpuBufferSlice buffer) {}
    default void setUniform(String name, GpuBufferSlice value) {}
    default void setUniform(String name, GpuTextureView view, GpuSampler sampler) {}
    /**
     * Draws nothing in this stub, unlike a real render pass, which issues the draw call.
     */
    default void drawIndexed(int indexCount, int instances, int firstIndex, int baseVertex, int firstInstance) {}
    @Override default void close() {}
}
