/*
 * Defines the portal's render types: one set built on the beacon-beam type for plain rendering and
 * one set of entity types for when a shader pack is active. The surface, rim and core selectors
 * pick between the two sets by a flag the caller passes. A separate depth pipeline writes depth
 * without color and backs the DEPTH type. That pipeline is registered through the pipeline event
 * and handed to the shader compatibility layer in initialize.
 */
package evvomex.thesift.client.render;

import com.mojang.renderpearl.api.pipeline.ColorTargetState;
import com.mojang.renderpearl.api.pipeline.DepthStencilState;
import com.mojang.renderpearl.api.pipeline.RenderPipeline;

import java.util.Optional;

import evvomex.thesift.client.compat.SiftShaderCompat;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.event.RegisterRenderPipelinesEvent;

public final class SiftPortalRenderTypes {
    private static final Identifier WHITE = Identifier.fromNamespaceAndPath("the_sift", "textures/misc/portal_white.png");

    /**
     * The boolean picks the translucent beacon-beam variant, so SURFACE blends while CORE below is
     * drawn without translucency.
     */
    public static final RenderType SURFACE = RenderTypes.beaconBeam(WHITE, true);
    /**
     * The rim reuses the surface type, so without a shader pack rim and surface share one render
     * type.
     */
    public static final RenderType RIM = SURFACE;
    public static final RenderType CORE = RenderTypes.beaconBeam(WHITE, false);
    private static final RenderType SHADER_SURFACE = RenderTypes.entityTranslucent(WHITE);
    /**
     * Public because the renderer draws the active portal's backing with this cutout type
     * directly, in place of DEPTH, when a shader pack is on.
     */
    public static final RenderType SHADER_BACKING = RenderTypes.entityCutout(WHITE);
    private static final RenderType SHADER_RIM = RenderTypes.entityTranslucent(WHITE);
    private static final RenderType SHADER_CORE = RenderTypes.entityTranslucent(WHITE);
    /**
     * Starts from the beacon-beam snippet but uses a color write mask of 0 and turns depth writes
     * on. Geometry drawn with it therefore fills the depth buffer while leaving color untouched.
     * Culling is off so both faces count.
     */
    private static final RenderPipeline DEPTH_PIPELINE = RenderPipeline.builder(RenderPipelines.BEACON_BEAM_SNIPPET)
            .withLocation(Identifier.fromNamespaceAndPath("the_sift", "pipeline/portal_depth_mask"))
            .withColorTargetState(new ColorTargetState(
                    Optional.empty(), ColorTargetState.DEFAULT.format(), 0))
            .withDepthStencilState(new DepthStencilState(DepthStencilState.DEFAULT.depthTest(), true))
            .withCull(false)
            .build();
    public static final RenderType DEPTH = RenderType.create("the_sift_portal_depth",
            RenderSetup.builder(DEPTH_PIPELINE).withTexture("Sampler0", WHITE).createRenderSetup());

    /**
     * Each selector returns the shader-pack variant when the flag is true and the beacon-beam
     * variant otherwise.
     */
    public static RenderType surface(boolean shaderPack) {
        return shaderPack ? SHADER_SURFACE : SURFACE;
    }

    public static RenderType rim(boolean shaderPack) {
        return shaderPack ? SHADER_RIM : RIM;
    }

    public static RenderType core(boolean shaderPack) {
        return shaderPack ? SHADER_CORE : CORE;
    }

    public static void registerPipelines(RegisterRenderPipelinesEvent event) {
        event.registerPipeline(DEPTH_PIPELINE);
    }

    public static void initialize() {
        // Hands the depth pipeline to the shader compatibility layer under the name BEACON_BEAM.
        SiftShaderCompat.assignPipeline(DEPTH_PIPELINE, "BEACON_BEAM");
    }

    private SiftPortalRenderTypes() {}
}
