// Stand-in for the game/library type com.mojang.blaze3d.systems.RenderSystem: not the real code, only what The Sift calls.
package com.mojang.blaze3d.systems;

import com.mojang.renderpearl.api.buffers.GpuBuffer;
import com.mojang.renderpearl.api.buffers.GpuBufferSlice;
import com.mojang.renderpearl.api.commands.RenderPass;
import com.mojang.renderpearl.api.pipeline.RenderPipeline;
import com.mojang.renderpearl.api.textures.AddressMode;
import com.mojang.renderpearl.api.textures.FilterMode;
import com.mojang.renderpearl.api.textures.GpuSampler;
import com.mojang.renderpearl.api.textures.GpuTextureView;
import java.nio.ByteBuffer;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.function.Supplier;
import org.joml.Matrix4fStack;
import org.joml.Matrix4fc;
import org.joml.Vector3fc;
import org.joml.Vector4fc;

public class RenderSystem {
    private static final Matrix4fStack MODEL_VIEW = new Matrix4fStack(16);
    private static final GpuDevice DEVICE = new GpuDevice();
    private static final SamplerCache SAMPLERS = new SamplerCache();
    private static final DynamicUniforms UNIFORMS = new DynamicUniforms();
    public static Matrix4fStack getModelViewStack() { return MODEL_VIEW; }
    public static GpuDevice getDevice() { return DEVICE; }
    public static SamplerCache getSamplerCache() { return SAMPLERS; }
    public static DynamicUniforms getDynamicUniforms() { return UNIFORMS; }
    public static CompiledRenderPipeline getCompiledPipeline(RenderPipeline pipeline) { return new CompiledRenderPipeline(pipeline); }
    /**
     * Binds nothing in this stub, unlike Minecraft, which sets the default shared uniforms such as
     * projection and fog on the pass.
     */
    public static void bindDefaultUniforms(RenderPass pass) {}
    /**
     * Each call builds a new index buffer in this stub, while Minecraft returns one shared buffer
     * per primitive mode.
     */
    public static AutoStorageIndexBuffer getSequentialBuffer(com.mojang.renderpearl.api.pipeline.PrimitiveTopology topology) { return new AutoStorageIndexBuffer(topology == com.mojang.renderpearl.api.pipeline.PrimitiveTopology.QUADS ? 4 : 1); }
    public enum IndexType { SHORT, INT }
    public record CompiledRenderPipeline(RenderPipeline pipeline) {}
    public static final class AutoStorageIndexBuffer {
        private final int vertexStride; private int indexCount; private GpuBuffer buffer;
        public AutoStorageIndexBuffer(int vertexStride) { this.vertexStride = vertexStride; }
        public GpuBuffer getBuffer(int count) { if (buffer == null || count > indexCount) { indexCount = count; buffer = new GpuBuffer(); } return buffer; }
        public IndexType type() { return indexCount > 65535 ? IndexType.INT : IndexType.SHORT; }
    }
    public static final class SamplerCache { public GpuSampler getSampler(AddressMode u, AddressMode v, FilterMode min, FilterMode mag, boolean mipmaps) { return new GpuSampler(u, v, min, mag, mipmaps); } }
    public static final class GpuDevice {
        public CommandEncoder createCommandEncoder() { return new CommandEncoder(); }
        /**
         * The label, usage and data are ignored in this stub, which uploads nothing, unlike
         * Minecraft's device, which creates the buffer from the data.
         */
        public GpuBuffer createBuffer(Supplier<String> label, int usage, ByteBuffer data) { return new GpuBuffer(); }
    }
    public static final class CommandEncoder {
        public RenderPass createRenderPass(Supplier<String> label, GpuTextureView color, Optional<Integer> clearColor, GpuTextureView depth, OptionalDouble clearDepth) { return new RenderPass() {}; }
    }
    public static final class DynamicUniforms {
        public GpuBufferSlice writeTransform(Matrix4fc modelView, Vector4fc colorModulator, Vector3fc modelOffset, Matrix4fc textureMatrix) { return new GpuBuffer().slice(); }
    }
}
