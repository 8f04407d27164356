/*
 * Draws a textured eight-layer sky sphere when a Photon or Complementary shader pack is active and
 * sky restoration is on. prepare() must run before renderSky(): it builds the quad sphere mesh
 * once, bakes one procedural texture per layer, and fetches the sampler and index buffer.
 * renderSky() does not draw; it only records the level, pack name, pose and model-view matrix in
 * shared static state. afterPhotonFinal() replays that record in a fresh pass over the main
 * target, blending the layers in LAYER_ORDER, and close() drops every cached resource so the next
 * prepare() rebuilds them.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.ByteBufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.MeshData;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.renderpearl.api.buffers.GpuBuffer;
import com.mojang.renderpearl.api.buffers.GpuBufferSlice;
import com.mojang.renderpearl.api.commands.RenderPass;
import com.mojang.renderpearl.api.pipeline.BlendFunction;
import com.mojang.renderpearl.api.pipeline.ColorTargetState;
import com.mojang.renderpearl.api.pipeline.CompareOp;
import com.mojang.renderpearl.api.pipeline.DepthStencilState;
import com.mojang.renderpearl.api.pipeline.PrimitiveTopology;
import com.mojang.renderpearl.api.pipeline.RenderPipeline;
import com.mojang.renderpearl.api.textures.AddressMode;
import com.mojang.renderpearl.api.textures.FilterMode;
import com.mojang.renderpearl.api.textures.GpuSampler;
import com.mojang.renderpearl.api.textures.GpuTextureView;

import java.util.Optional;
import java.util.OptionalDouble;

import evvomex.thesift.TheSiftMod;
import evvomex.thesift.client.compat.SiftShaderCompat;
import evvomex.thesift.client.compat.SiftSkyShaderCompat;
import evvomex.thesift.world.SiftTides;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.BindGroupLayouts;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.neoforged.neoforge.client.event.RegisterRenderPipelinesEvent;

import org.joml.Matrix4f;
import org.joml.Matrix4fStack;

/**
 * Eight-layer UV sky dome for Photon and Complementary shader packs.
 *
 * <p>The sky is queued while the sky is rendered and drawn once, after Photon's final pass,
 * with each layer sampled from its own procedurally generated texture.</p>
 */
public final class SiftShaderSkyRenderer {
    /**
     * Each layer texture is 1024 by 512, a 2:1 ratio that matches the sphere's UV range of a full
     * turn across by a half turn down.
     */
    private static final int WIDTH = 1024;
    private static final int HEIGHT = 512;
    /**
     * Equals 112 rows times 192 columns times 4 vertices per quad (21504 quads), which is exactly
     * what buildDome() emits.
     */
    private static final int VERTEX_COUNT = 86016;
    /**
     * Layer 6 is drawn right after the two base layers and layer 7 last, so blending stacks them
     * in this order rather than by index.
     */
    private static final int[] LAYER_ORDER = {0, 1, 6, 2, 3, 4, 5, 7};
    /**
     * The opacity a layer reaches at full phase weight in photonCompositeOpacity().
     */
    private static final float PHOTON_SKY_COVERAGE = 0.72F;

    /**
     * Indexed by layer number; filled lazily by prepare() and kept until close().
     */
    private static final DynamicTexture[] TEXTURES = new DynamicTexture[8];
    private static final GpuTextureView[] VIEWS = new GpuTextureView[8];
    /**
     * GPU resources set up by prepare(); ready() needs all of them before anything is queued or
     * drawn.
     */
    private static GpuBuffer dome;
    private static GpuBuffer indexBuffer;
    private static GpuSampler sampler;
    /**
     * Kept so draw() can bind the index buffer with the matching index type.
     */
    private static RenderSystem.AutoStorageIndexBuffer preparedIndices;
    /**
     * A non-null level means a sky draw is pending for afterPhotonFinal().
     */
    private static ClientLevel queuedLevel;
    private static String queuedPack = "";
    private static final Matrix4f QUEUED_POSE = new Matrix4f();
    private static final Matrix4f QUEUED_MODELVIEW = new Matrix4f();
    /**
     * Stops the render-path message from being logged again until it changes or close() resets it.
     */
    private static String lastPath = "";

    /**
     * Depth compare EQUAL lets a fragment through only where the stored depth equals the dome's
     * own depth. Translucent blending lets layers stack, and culling is off so faces draw from
     * inside the sphere.
     */
    private static final RenderPipeline PHOTON_PIPELINE = RenderPipeline.builder(RenderPipelines.DEBUG_FILLED_SNIPPET)
            .withLocation(id("pipeline/photon_tide_sky"))
            .withVertexShader(id("core/photon_tide_sky"))
            .withFragmentShader(id("core/photon_tide_sky"))
            .withBindGroupLayout(BindGroupLayouts.SAMPLER0)
            .withVertexBinding(0, DefaultVertexFormat.POSITION_TEX)
            .withDepthStencilState(new DepthStencilState(CompareOp.EQUAL, false))
            .withColorTargetState(new ColorTargetState(BlendFunction.TRANSLUCENT))
            .withCull(false)
            .build();

    private SiftShaderSkyRenderer() {}

    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("the_sift", path);
    }

    /**
     * prepare() and close() must build the same identifier so a released texture matches the
     * registered one.
     */
    private static Identifier textureId(int layer) {
        return id("dynamic/tide_sky/layer_" + layer);
    }

    /**
     * The pipeline must be registered here for getCompiledPipeline() in draw() to resolve it.
     */
    public static void registerPipelines(RegisterRenderPipelinesEvent event) {
        event.registerPipeline(PHOTON_PIPELINE);
    }

    public static boolean isManagedPack() {
        return SiftShaderCompat.isShaderPackInUse()
                && (SiftShaderCompat.isPhotonShaderPackSelected()
                || SiftShaderCompat.isComplementaryShaderPackSelected());
    }

    /**
     * The queue is cleared first so a stale request from an earlier frame is never replayed, even
     * when the method returns early.
     */
    public static void prepare(RenderSystem.AutoStorageIndexBuffer indices) {
        queuedLevel = null;
        queuedPack = "";
        if (!isManagedPack() || !SiftSkyShaderCompat.restoreSky()) {
            return;
        }
        if (dome == null) {
            dome = buildDome();
        }
        // Each missing layer costs 524288 calls to shaderLayerColor(); a finished layer stays
        // cached, while the views are reread on every call.
        TextureManager manager = Minecraft.getInstance().getTextureManager();
        for (int layer = 0; layer < TEXTURES.length; layer++) {
            if (TEXTURES[layer] == null) {
                NativeImage image = new NativeImage(WIDTH, HEIGHT, false);
                try {
                    for (int y = 0; y < HEIGHT; y++) {
                        for (int x = 0; x < WIDTH; x++) {
                            // Dividing by WIDTH - 1 and HEIGHT - 1 maps the edge pixels to exactly
                            // 0 and 1, e.g. x = 1023 gives u = 1.0.
                            float[] rgba = SiftProceduralSkyRenderer.shaderLayerColor(layer, x / (float) (WIDTH - 1), y / (float) (HEIGHT - 1));
                            image.setPixelABGR(x, y, pixel(rgba));
                        }
                    }
                    // The loop counter is not effectively final, so the lambda captures this copy.
                    int currentLayer = layer;
                    DynamicTexture texture = new DynamicTexture(() -> "The Sift 2.0.1 tide layer " + currentLayer, image);
                    manager.register(textureId(layer), texture);
                    TEXTURES[layer] = texture;
                } catch (RuntimeException | Error error) {
                    image.close();
                    throw error;
                }
            }
            // Because layers fill in order, VIEWS[7] is set only when the loop reaches its end;
            // ready() relies on that.
            VIEWS[layer] = TEXTURES[layer].getTextureView();
        }
        sampler = RenderSystem.getSamplerCache().getSampler(
                AddressMode.CLAMP_TO_EDGE,
                AddressMode.CLAMP_TO_EDGE,
                FilterMode.LINEAR,
                FilterMode.LINEAR,
                false);
        // Requests enough indices to cover every quad of the dome.
        indexBuffer = indices.getBuffer(PrimitiveTopology.QUADS.indexCount(VERTEX_COUNT));
        preparedIndices = indices;
    }

    /**
     * Returns true only when the draw was queued. The pass argument goes unused, and the matrices
     * are copied now because later rendering in the frame may change them.
     */
    public static boolean renderSky(PoseStack pose, ClientLevel level, RenderPass ignored) {
        if (!isManagedPack() || !SiftSkyShaderCompat.restoreSky() || !ready()) {
            return false;
        }
        queuedLevel = level;
        queuedPack = SiftShaderCompat.currentPackName();
        QUEUED_POSE.set(pose.last().pose());
        QUEUED_MODELVIEW.set(RenderSystem.getModelViewStack());
        return true;
    }

    /**
     * Draws the queued sky after the shader pack's final pass, provided the queued level and
     * pack are still the current ones.
     */
    public static void afterPhotonFinal() {
        Minecraft client = Minecraft.getInstance();
        // Nothing was queued this frame, either because prepare() cleared the queue or because
        // renderSky() declined.
        if (queuedLevel == null) {
            return;
        }
        // If the world or the pack changed, or resources vanished between queueing and this call,
        // the pending draw is discarded rather than drawn with stale state.
        if (queuedLevel != client.level
                || !queuedPack.equals(SiftShaderCompat.currentPackName())
                || !isManagedPack()
                || !SiftSkyShaderCompat.restoreSky()
                || !ready()) {
            queuedLevel = null;
            return;
        }
        ClientLevel level = queuedLevel;
        // The queue is cleared before drawing, so a failure in drawFinal() cannot cause a second
        // replay.
        queuedLevel = null;
        PoseStack pose = new PoseStack();
        pose.last().pose().set(QUEUED_POSE);
        Matrix4fStack modelView = RenderSystem.getModelViewStack();
        // Pushing before the overwrite lets the finally block pop back to whatever the stack held,
        // even when drawing throws.
        modelView.pushMatrix();
        modelView.set(QUEUED_MODELVIEW);
        try {
            drawFinal(pose, level);
        } finally {
            modelView.popMatrix();
        }
    }

    /**
     * Checking VIEWS[7] stands in for all eight views, because prepare() fills them in order.
     */
    private static boolean ready() {
        return dome != null && indexBuffer != null && preparedIndices != null && sampler != null && VIEWS[7] != null;
    }

    private static void drawFinal(PoseStack pose, ClientLevel level) {
        RenderTarget target = Minecraft.getInstance().gameRenderer.mainRenderTarget();
        // Both clear arguments are empty, so the pass keeps the finished frame's colour and depth
        // and the sky blends over it; try-with-resources ends the pass.
        try (RenderPass pass = RenderSystem.getDevice().createCommandEncoder().createRenderPass(
                () -> "The Sift 2.0.1 shader tide sky",
                target.getColorTextureView(),
                Optional.empty(),
                target.getDepthTextureView(),
                OptionalDouble.empty())) {
            draw(pose, level, pass);
        }
    }

    private static void draw(PoseStack pose, ClientLevel level, RenderPass pass) {
        long ticks = level.getDefaultClockTime();
        float night = SiftTides.nightBlend(ticks);
        float day = SiftTides.flowBlend(ticks);
        float thrive = SiftTides.thriveBlend(ticks);
        // Full rain gives 1 - 0.16 = 0.84.
        float weather = 1.0F - level.getRainLevel(1.0F) * 0.16F;
        // Game ticks divided by 20 give seconds, which drive the scrolling arguments below.
        float time = level.getGameTime() / 20.0F;
        GpuBufferSlice[] transforms = new GpuBufferSlice[8];
        // Thrive only drives its own layers (6 and 7), not the whole sky.
        transforms[7] = SiftProceduralSkyRenderer.transform(pose, time * 0.00010F, 0.00F, weather,
                photonCompositeOpacity(thrive * 0.18F));
        transforms[6] = SiftProceduralSkyRenderer.transform(pose, time * 0.00010F, 0.00F, weather,
                photonCompositeOpacity(thrive * 0.42F));
        // Layer 0 has a fixed weight: 1 - 0.28^0.4 is about 0.40.
        transforms[0] = SiftProceduralSkyRenderer.transform(pose, time * 0.00010F, 0.00F, weather,
                photonCompositeOpacity(0.40F));
        transforms[1] = SiftProceduralSkyRenderer.transform(pose, time * 0.00010F, 0.00F, weather,
                photonCompositeOpacity(night * 0.20F));
        // Layers 2 and 3 share their time-driven arguments, while 4 and 5 use a negated, faster
        // rate and a different sine, so the two pairs drift against each other.
        transforms[2] = SiftProceduralSkyRenderer.transform(pose, time * 0.00135F,
                (float) Math.sin(time * 0.004F) * 0.010F, weather,
                0.96F * photonCompositeOpacity(day * 0.36F));
        transforms[3] = SiftProceduralSkyRenderer.transform(pose, time * 0.00135F,
                (float) Math.sin(time * 0.004F) * 0.010F, weather,
                0.96F * photonCompositeOpacity(night * 0.24F));
        transforms[4] = SiftProceduralSkyRenderer.transform(pose, -time * 0.00205F,
                (float) Math.sin(time * 0.0065F + 1.8F) * 0.016F, weather,
                0.78F * photonCompositeOpacity(day * 0.24F));
        transforms[5] = SiftProceduralSkyRenderer.transform(pose, -time * 0.00205F,
                (float) Math.sin(time * 0.0065F + 1.8F) * 0.016F, weather,
                0.82F * photonCompositeOpacity(night * 0.16F));
        // The pipeline, uniforms, indices and vertices are bound once; each layer then changes
        // only its transform and texture.
        pass.setPipeline(RenderSystem.getCompiledPipeline(PHOTON_PIPELINE));
        RenderSystem.bindDefaultUniforms(pass);
        pass.setIndexBuffer(indexBuffer, preparedIndices.type());
        pass.setVertexBuffer(0, dome.slice());
        for (int layer : LAYER_ORDER) {
            // This alpha only decides whether a layer is skipped; its visible opacity comes from
            // its transform. Layer 0 always draws, 6 and 7 follow thrive, 2 and 4 follow day, and
            // 1, 3 and 5 follow night, so a night blend of 0 skips those three.
            float alpha = layer == 0 ? 1.0F : layer == 1 ? night : layer >= 6 ? thrive : layer % 2 == 0 ? day : night;
            if (alpha <= 0.001F) {
                continue;
            }
            pass.setUniform("DynamicTransforms", transforms[layer]);
            pass.setUniform("Sampler0", VIEWS[layer], sampler);
            pass.drawIndexed(PrimitiveTopology.QUADS.indexCount(VERTEX_COUNT), 1, 0, 0, 0);
        }
        String path = "post-final translucent depth-masked 8-layer UV";
        // The path string is constant, so this logs once after each close().
        if (!path.equals(lastPath)) {
            lastPath = path;
            TheSiftMod.LOGGER.info("The Sift 2.0.1 shader sky: {} (pack: {})", path, SiftShaderCompat.currentPackName());
        }
    }

    /**
     * Maps a phase weight (clamped to [0, 1]) to an opacity; a full weight reaches
     * {@link #PHOTON_SKY_COVERAGE}.
     */
    private static float photonCompositeOpacity(float phaseWeight) {
        // The weight is clamped so the power stays in range: weight 0 gives 0, weight 0.5 gives 1
        // - sqrt(0.28), about 0.47, and weight 1 gives 0.72.
        float weight = Math.max(0.0F, Math.min(1.0F, phaseWeight));
        return 1.0F - (float) Math.pow(1.0F - PHOTON_SKY_COVERAGE, weight);
    }

    private static GpuBuffer buildDome() {
        // The byte buffer is sized exactly for VERTEX_COUNT vertices; buildDome() must emit
        // exactly 112 by 192 quads to fill it.
        try (ByteBufferBuilder bytes = ByteBufferBuilder.exactlySized(VERTEX_COUNT * DefaultVertexFormat.POSITION_TEX.getVertexSize())) {
            BufferBuilder builder = new BufferBuilder(bytes, PrimitiveTopology.QUADS, DefaultVertexFormat.POSITION_TEX);
            for (int y = 0; y < 112; y++) {
                float v0 = y / 112.0F;
                float v1 = (y + 1) / 112.0F;
                for (int x = 0; x < 192; x++) {
                    float u0 = x / 192.0F;
                    float u1 = (x + 1) / 192.0F;
                    vertex(builder, u0, v0);
                    vertex(builder, u1, v0);
                    vertex(builder, u1, v1);
                    vertex(builder, u0, v1);
                }
            }
            // The mesh is closed once its vertex data has been passed to createBuffer().
            try (MeshData mesh = builder.buildOrThrow()) {
                return RenderSystem.getDevice().createBuffer(() -> "The Sift eight-layer UV sky dome", 32, mesh.vertexBuffer());
            }
        }
    }

    private static void vertex(BufferBuilder builder, float u, float v) {
        domePoint(builder, u, v).setUv(u, v);
    }

    /**
     * u spans a full turn of azimuth and v spans elevation from -90 to +90 degrees on a radius of
     * 99. For example, v = 0 gives the bottom pole (y = -99), and u = 0.25 with v = 0.5 gives (99,
     * 0, 0). The procedural sky's dome is built on the same sphere.
     */
    static VertexConsumer domePoint(BufferBuilder builder, float u, float v) {
        float azimuth = u * Mth.TWO_PI;
        float elevation = (float) Math.toRadians(-90.0F + v * 180.0F);
        float horizontal = (float) Math.cos(elevation) * 99.0F;
        return builder.addVertex(
                (float) Math.sin(azimuth) * horizontal,
                (float) Math.sin(elevation) * 99.0F,
                (float) Math.cos(azimuth) * horizontal);
    }

    /**
     * Red goes in the low byte and alpha in the high byte, the ABGR order that setPixelABGR()
     * takes.
     */
    private static int pixel(float[] rgba) {
        return channel(rgba[0]) | channel(rgba[1]) << 8 | channel(rgba[2]) << 16 | channel(rgba[3]) << 24;
    }

    private static int channel(float value) {
        // Clamps to [0, 1] before scaling, so out-of-range colours saturate; 0.5 becomes
        // round(127.5) = 128.
        return Math.round(Math.max(0.0F, Math.min(1.0F, value)) * 255.0F);
    }

    /**
     * Releases each registered texture and closes the dome. The sampler and index buffer are only
     * dropped, so ready() turns false until the next prepare().
     */
    public static void close() {
        queuedLevel = null;
        queuedPack = "";
        lastPath = "";
        for (int layer = 0; layer < TEXTURES.length; layer++) {
            if (TEXTURES[layer] != null) {
                Minecraft.getInstance().getTextureManager().release(textureId(layer));
                TEXTURES[layer] = null;
            }
            VIEWS[layer] = null;
        }
        if (dome != null) {
            dome.close();
            dome = null;
        }
        sampler = null;
        indexBuffer = null;
        preparedIndices = null;
    }
}
