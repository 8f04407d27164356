// Stand-in for the game/library type net.minecraft.client.renderer.RenderPipelines: not the real code, only what The Sift calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.renderpearl.api.pipeline.BlendFunction;
import com.mojang.renderpearl.api.pipeline.ColorTargetState;
import com.mojang.renderpearl.api.pipeline.RenderPipeline;
import net.minecraft.resources.Identifier;

/**
 * Shared pipeline snippets and the crosshair pipeline, each built from shader identifiers, a
 * vertex format, a bind group layout or a translucent blend state.
 */
public class RenderPipelines {
    public static final RenderPipeline.Snippet DEBUG_FILLED_SNIPPET = RenderPipeline.builder().withVertexShader(Identifier.withDefaultNamespace("core/position_color")).withFragmentShader(Identifier.withDefaultNamespace("core/position_color")).withVertexBinding(0, DefaultVertexFormat.POSITION_COLOR).buildSnippet();
    public static final RenderPipeline.Snippet BEACON_BEAM_SNIPPET = RenderPipeline.builder().withVertexShader(Identifier.withDefaultNamespace("core/rendertype_beacon_beam")).withFragmentShader(Identifier.withDefaultNamespace("core/rendertype_beacon_beam")).withBindGroupLayout(BindGroupLayouts.SAMPLER0).withVertexBinding(0, DefaultVertexFormat.POSITION_TEX).buildSnippet();
    public static final RenderPipeline.Snippet ENTITY_SNIPPET = RenderPipeline.builder().withVertexShader(Identifier.withDefaultNamespace("core/entity")).withFragmentShader(Identifier.withDefaultNamespace("core/entity")).withBindGroupLayout(BindGroupLayouts.SAMPLER0).withVertexBinding(0, DefaultVertexFormat.POSITION_TEX).buildSnippet();
    public static final RenderPipeline CROSSHAIR = RenderPipeline.builder().withLocation(Identifier.withDefaultNamespace("pipeline/crosshair")).withColorTargetState(new ColorTargetState(BlendFunction.TRANSLUCENT)).build();
    public static final RenderPipeline.Snippet CLOUDS_SNIPPET = RenderPipeline.builder().withVertexShader(Identifier.withDefaultNamespace("core/rendertype_clouds")).withFragmentShader(Identifier.withDefaultNamespace("core/rendertype_clouds")).withColorTargetState(new ColorTargetState(BlendFunction.TRANSLUCENT)).buildSnippet();
}
