/*
 * Cloud pipeline for the Sift: vanilla's translucent cloud snippet, unculled so the thin rain
 * clouds read from below, with depth writes off so their faded alpha does not hide the sky.
 */
package evvomex.thesift.client.render;

import com.mojang.renderpearl.api.pipeline.DepthStencilState;
import com.mojang.renderpearl.api.pipeline.RenderPipeline;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.event.RegisterRenderPipelinesEvent;

public final class SiftCloudRenderPipelines {
    private static final RenderPipeline CLOUDS = RenderPipeline.builder(RenderPipelines.CLOUDS_SNIPPET)
            .withLocation(Identifier.fromNamespaceAndPath("the_sift", "pipeline/sift_clouds"))
            .withDepthStencilState(new DepthStencilState(DepthStencilState.DEFAULT.depthTest(), false))
            .withCull(false)
            .build();

    private SiftCloudRenderPipelines() {}

    public static void registerPipelines(RegisterRenderPipelinesEvent event) {
        event.registerPipeline(CLOUDS);
    }
}
