/*
 * Pipeline for the glowing parts of the Geo mobs: the entity snippet with translucent blending,
 * no culling and no depth writes, so emissive layers sit on top of the model they decorate.
 */
package evvomex.thesift.client.render;

import com.mojang.renderpearl.api.pipeline.BlendFunction;
import com.mojang.renderpearl.api.pipeline.ColorTargetState;
import com.mojang.renderpearl.api.pipeline.DepthStencilState;
import com.mojang.renderpearl.api.pipeline.RenderPipeline;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.event.RegisterRenderPipelinesEvent;

public final class SiftGeoEmissivePipelines {
    private static final RenderPipeline EMISSIVE = RenderPipeline.builder(RenderPipelines.ENTITY_SNIPPET)
            .withLocation(Identifier.fromNamespaceAndPath("the_sift", "pipeline/geo_emissive"))
            .withColorTargetState(new ColorTargetState(BlendFunction.TRANSLUCENT))
            .withDepthStencilState(new DepthStencilState(DepthStencilState.DEFAULT.depthTest(), false))
            .withCull(false)
            .build();

    private SiftGeoEmissivePipelines() {}

    public static void registerPipelines(RegisterRenderPipelinesEvent event) {
        event.registerPipeline(EMISSIVE);
    }
}
