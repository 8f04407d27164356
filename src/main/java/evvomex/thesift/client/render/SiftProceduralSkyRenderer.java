/*
 * The Sift's own sky without a shader pack: a coloured dome whose vertex colours are the eight sky
 * layers composited on the CPU, rebuilt once per tick as the tides and the layer drift move on.
 * shaderLayerColor() is the per-layer colour that SiftShaderSkyRenderer also bakes into its
 * textures, and transform() writes the per-draw uniforms both renderers use. With a shader pack
 * that is not managed, restoreAfterShaders() draws the same dome over the finished frame.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.ByteBufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.MeshData;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.renderpearl.api.buffers.GpuBuffer;
import com.mojang.renderpearl.api.buffers.GpuBufferSlice;
import com.mojang.renderpearl.api.commands.RenderPass;
import com.mojang.renderpearl.api.pipeline.CompareOp;
import com.mojang.renderpearl.api.pipeline.DepthStencilState;
import com.mojang.renderpearl.api.pipeline.PrimitiveTopology;
import com.mojang.renderpearl.api.pipeline.RenderPipeline;

import java.util.Optional;
import java.util.OptionalDouble;

import evvomex.thesift.client.compat.SiftSkyShaderCompat;
import evvomex.thesift.world.SiftTides;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.neoforged.neoforge.client.event.RegisterRenderPipelinesEvent;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public final class SiftProceduralSkyRenderer {
    private static final int COLUMNS = 48;
    private static final int ROWS = 24;
    private static final int VERTEX_COUNT = COLUMNS * ROWS * 4;
    /** Composited in the same order as the shader sky: the thrive glow sits under the currents. */
    private static final int[] LAYER_ORDER = {0, 1, 6, 2, 3, 4, 5, 7};
    /**
     * 0 tide base, 1 night base, 2 and 4 day currents, 3 and 5 night currents, 6 thrive glow
     * and 7 thrive streaks.
     */
    private static final float[][] LAYER_RGB = {
            {0.05F, 0.17F, 0.21F}, {0.02F, 0.03F, 0.09F},
            {0.36F, 0.78F, 0.74F}, {0.30F, 0.22F, 0.58F},
            {0.62F, 0.92F, 0.86F}, {0.72F, 0.66F, 0.95F},
            {0.94F, 0.64F, 0.20F}, {1.00F, 0.84F, 0.52F}};

    /** The sky pass draws first, so the dome ignores depth and lies behind everything. */
    private static final RenderPipeline PIPELINE = RenderPipeline.builder(RenderPipelines.DEBUG_FILLED_SNIPPET)
            .withLocation(Identifier.fromNamespaceAndPath("the_sift", "pipeline/procedural_sky"))
            .withDepthStencilState(new DepthStencilState(CompareOp.ALWAYS_PASS, false))
            .withCull(false)
            .build();
    /** After shaders the frame is finished, so the dome only fills what nothing stands in front of. */
    private static final RenderPipeline RESTORE_PIPELINE = RenderPipeline.builder(RenderPipelines.DEBUG_FILLED_SNIPPET)
            .withLocation(Identifier.fromNamespaceAndPath("the_sift", "pipeline/procedural_sky_restore"))
            .withDepthStencilState(new DepthStencilState(CompareOp.LESS_THAN_OR_EQUAL, false))
            .withCull(false)
            .build();

    private static GpuBuffer dome;
    private static GpuBuffer indexBuffer;
    private static RenderSystem.AutoStorageIndexBuffer preparedIndices;
    /** The game and clock times the current dome colours were built for. */
    private static long builtGameTime = Long.MIN_VALUE;
    private static long builtClockTime = Long.MIN_VALUE;

    private SiftProceduralSkyRenderer() {}

    public static void registerPipelines(RegisterRenderPipelinesEvent event) {
        event.registerPipeline(PIPELINE);
        event.registerPipeline(RESTORE_PIPELINE);
        // The shader-pack sky is part of the same sky and registers with it.
        SiftShaderSkyRenderer.registerPipelines(event);
    }

    public static void prepareBuffers(RenderSystem.AutoStorageIndexBuffer indices) {
        indexBuffer = indices.getBuffer(PrimitiveTopology.QUADS.indexCount(VERTEX_COUNT));
        preparedIndices = indices;
    }

    public static void render(PoseStack pose, ClientLevel level, RenderPass pass,
                              RenderSystem.AutoStorageIndexBuffer indices) {
        if (indexBuffer == null) {
            return;
        }
        draw(PIPELINE, pose, level, pass, indices);
    }

    /** Draws the sky over the finished frame of a shader pack that leaves the Sift without one. */
    public static void restoreAfterShaders(Matrix4f viewRotation) {
        Minecraft client = Minecraft.getInstance();
        ClientLevel level = client.level;
        if (level == null || indexBuffer == null || !SiftSkyShaderCompat.restoreSky()) {
            return;
        }
        PoseStack pose = new PoseStack();
        pose.last().pose().set(viewRotation);
        RenderTarget target = client.gameRenderer.mainRenderTarget();
        try (RenderPass pass = RenderSystem.getDevice().createCommandEncoder().createRenderPass(
                () -> "The Sift restored sky",
                target.getColorTextureView(),
                Optional.empty(),
                target.getDepthTextureView(),
                OptionalDouble.empty())) {
            draw(RESTORE_PIPELINE, pose, level, pass, preparedIndices);
        }
    }

    private static void draw(RenderPipeline pipeline, PoseStack pose, ClientLevel level, RenderPass pass,
                             RenderSystem.AutoStorageIndexBuffer indices) {
        if (dome == null || builtGameTime != level.getGameTime() || builtClockTime != level.getDefaultClockTime()) {
            rebuild(level.getGameTime(), level.getDefaultClockTime());
        }
        // Rain dims the whole sky through the colour modulator: full rain leaves 0.84.
        float weather = 1.0F - level.getRainLevel(1.0F) * 0.16F;
        pass.setPipeline(RenderSystem.getCompiledPipeline(pipeline));
        RenderSystem.bindDefaultUniforms(pass);
        pass.setUniform("DynamicTransforms", transform(pose, 0.0F, 0.0F, weather, 1.0F));
        pass.setIndexBuffer(indexBuffer, indices.type());
        pass.setVertexBuffer(0, dome.slice());
        pass.drawIndexed(PrimitiveTopology.QUADS.indexCount(VERTEX_COUNT), 1, 0, 0, 0);
    }

    /**
     * Uniforms for one draw: the pose on top of the model-view stack, the weather as an RGB
     * modulator with the given opacity, and a texture offset that scrolls the layer.
     */
    public static GpuBufferSlice transform(PoseStack pose, float scrollU, float scrollV, float weather, float opacity) {
        return RenderSystem.getDynamicUniforms().writeTransform(
                new Matrix4f(RenderSystem.getModelViewStack()).mul(pose.last().pose()),
                new Vector4f(weather, weather, weather, opacity),
                new Vector3f(),
                new Matrix4f().translation(scrollU, scrollV, 0.0F));
    }

    private static void rebuild(long gameTime, long clockTime) {
        float night = SiftTides.nightBlend(clockTime);
        float day = SiftTides.flowBlend(clockTime);
        float thrive = SiftTides.thriveBlend(clockTime);
        float time = gameTime / 20.0F;
        // Colours are worked out once per grid point and shared by the four quads around it.
        int[] grid = new int[(COLUMNS + 1) * (ROWS + 1)];
        for (int row = 0; row <= ROWS; row++) {
            for (int column = 0; column <= COLUMNS; column++) {
                float u = column / (float) COLUMNS;
                float v = row / (float) ROWS;
                float[] rgb = {0.0F, 0.0F, 0.0F};
                for (int layer : LAYER_ORDER) {
                    // Same weights and drift as the shader sky: 2 and 3 drift one way, 4 and 5
                    // faster the other way.
                    float weight = layer == 0 ? 1.0F : layer == 1 ? night : layer >= 6 ? thrive : layer % 2 == 0 ? day : night;
                    if (weight <= 0.001F) {
                        continue;
                    }
                    float du = layer == 2 || layer == 3 ? time * 0.00135F : layer == 4 || layer == 5 ? -time * 0.00205F : time * 0.00010F;
                    float dv = layer == 2 || layer == 3 ? (float) Math.sin(time * 0.004F) * 0.010F
                            : layer == 4 || layer == 5 ? (float) Math.sin(time * 0.0065F + 1.8F) * 0.016F : 0.0F;
                    float[] colour = shaderLayerColor(layer, u + du - (float) Math.floor(u + du), Math.max(0.0F, Math.min(1.0F, v + dv)));
                    float alpha = colour[3] * weight;
                    for (int c = 0; c < 3; c++) {
                        rgb[c] += (colour[c] - rgb[c]) * alpha;
                    }
                }
                grid[row * (COLUMNS + 1) + column] = 0xFF000000 | channel(rgb[0]) << 16 | channel(rgb[1]) << 8 | channel(rgb[2]);
            }
        }
        try (ByteBufferBuilder bytes = ByteBufferBuilder.exactlySized(VERTEX_COUNT * DefaultVertexFormat.POSITION_COLOR.getVertexSize())) {
            BufferBuilder builder = new BufferBuilder(bytes, PrimitiveTopology.QUADS, DefaultVertexFormat.POSITION_COLOR);
            for (int row = 0; row < ROWS; row++) {
                for (int column = 0; column < COLUMNS; column++) {
                    vertex(builder, grid, column, row);
                    vertex(builder, grid, column + 1, row);
                    vertex(builder, grid, column + 1, row + 1);
                    vertex(builder, grid, column, row + 1);
                }
            }
            try (MeshData mesh = builder.buildOrThrow()) {
                if (dome != null) {
                    dome.close();
                }
                dome = RenderSystem.getDevice().createBuffer(() -> "The Sift procedural sky dome", 32, mesh.vertexBuffer());
            }
        }
        builtGameTime = gameTime;
        builtClockTime = clockTime;
    }

    /** Column and row map to azimuth and to elevation on the shader sky's dome sphere. */
    private static void vertex(BufferBuilder builder, int[] grid, int column, int row) {
        SiftShaderSkyRenderer.domePoint(builder, column / (float) COLUMNS, row / (float) ROWS)
                .setColor(grid[row * (COLUMNS + 1) + column]);
    }

    /**
     * One sky layer's RGBA at u (a full turn of azimuth, 0 to 1) and v (bottom pole 0 to zenith
     * 1). The base layers cover everything; the others are translucent patterns.
     */
    public static float[] shaderLayerColor(int layer, float u, float v) {
        float[] rgb = LAYER_RGB[layer];
        // Elevation from -1 at the bottom pole to 1 at the zenith; 0 is the horizon.
        float e = v * 2.0F - 1.0F;
        float up = Math.max(0.0F, e);
        float alpha;
        float shade = 1.0F;
        switch (layer) {
            case 0 -> {
                // The tide base is brightest at the horizon and deepens to half toward the poles.
                alpha = 1.0F;
                shade = 1.0F - 0.5F * Math.abs(e);
            }
            case 1 -> alpha = 0.75F + 0.25F * up;
            case 2, 3 -> {
                // Broad currents: three wavy bands around the sky, thinning toward the poles.
                float wave = 0.5F + 0.5F * (float) Math.sin((u * 3.0F + e * 1.5F + noise(u, v, 6, 4, layer) * 0.8F) * Mth.TWO_PI);
                alpha = wave * wave * wave * 0.8F * (1.0F - up * up);
            }
            case 4, 5 -> {
                // Finer foam; the night variant also gets sparse bright sparks above the horizon.
                float foam = noise(u, v, 24, 12, layer);
                alpha = Math.max(0.0F, foam - 0.55F) * 1.8F * (1.0F - Math.abs(e));
                if (layer == 5 && e > 0.05F && noise(u, v, 192, 96, 11) > 0.82F) {
                    alpha = 1.0F;
                }
            }
            case 6 -> alpha = (float) Math.exp(-(e / 0.18F) * (e / 0.18F)) * (0.7F + 0.3F * noise(u, v, 8, 2, layer));
            default -> {
                // Thrive streaks: thin rays fanning out just above the horizon.
                float ray = Math.max(0.0F, noise(u, 0.0F, 64, 1, layer) - 0.5F) * 2.0F;
                alpha = ray * (float) Math.exp(-(e - 0.12F) * (e - 0.12F) / 0.02F);
            }
        }
        return new float[] {rgb[0] * shade, rgb[1] * shade, rgb[2] * shade, Math.min(1.0F, alpha)};
    }

    /** Smooth value noise in [0, 1] on a cellsU by cellsV grid, wrapping around in u. */
    private static float noise(float u, float v, int cellsU, int cellsV, int seed) {
        float x = u * cellsU;
        float y = v * cellsV;
        int x0 = (int) Math.floor(x);
        int y0 = (int) Math.floor(y);
        float fx = x - x0;
        float fy = y - y0;
        fx = fx * fx * (3.0F - 2.0F * fx);
        fy = fy * fy * (3.0F - 2.0F * fy);
        float a = hash(Math.floorMod(x0, cellsU), y0, seed);
        float b = hash(Math.floorMod(x0 + 1, cellsU), y0, seed);
        float c = hash(Math.floorMod(x0, cellsU), y0 + 1, seed);
        float d = hash(Math.floorMod(x0 + 1, cellsU), y0 + 1, seed);
        return a + (b - a) * fx + (c - a) * fy + (a - b - c + d) * fx * fy;
    }

    private static float hash(int x, int y, int seed) {
        int h = x * 374761393 + y * 668265263 + seed * 1274126177;
        h = (h ^ h >>> 13) * 1103515245;
        return ((h ^ h >>> 16) & 0xFFFF) / 65535.0F;
    }

    private static int channel(float value) {
        return Math.round(Math.max(0.0F, Math.min(1.0F, value)) * 255.0F);
    }

    /** Drops the dome and the index buffer; the next frame in the Sift prepares them again. */
    public static void close() {
        if (dome != null) {
            dome.close();
            dome = null;
        }
        indexBuffer = null;
        preparedIndices = null;
        builtGameTime = Long.MIN_VALUE;
        builtClockTime = Long.MIN_VALUE;
    }
}
