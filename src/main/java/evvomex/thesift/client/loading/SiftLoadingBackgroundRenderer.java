/*
 * Fills the transition screen with a vertical gradient through its own flat-colour pipeline: teal
 * for a portal trip, violet for a rift, fading to a darker floor when the trip leaves the Sift.
 */
package evvomex.thesift.client.loading;

import com.mojang.renderpearl.api.pipeline.CompareOp;
import com.mojang.renderpearl.api.pipeline.DepthStencilState;
import com.mojang.renderpearl.api.pipeline.RenderPipeline;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.event.RegisterRenderPipelinesEvent;

public final class SiftLoadingBackgroundRenderer {
    private static final int BANDS = 16;
    private static final RenderPipeline PIPELINE = RenderPipeline.builder(RenderPipelines.DEBUG_FILLED_SNIPPET)
            .withLocation(Identifier.fromNamespaceAndPath("the_sift", "pipeline/loading_background"))
            .withDepthStencilState(new DepthStencilState(CompareOp.ALWAYS_PASS, false))
            .withCull(false)
            .build();

    private SiftLoadingBackgroundRenderer() {
    }

    public static void registerPipelines(RegisterRenderPipelinesEvent event) {
        event.registerPipeline(PIPELINE);
    }

    public static void render(GuiGraphicsExtractor graphics, int width, int height) {
        int top = SiftLoadingScreenState.isRift() ? 0x2A1640 : 0x0E2F3A;
        int bottom = TheSiftDimension.LEVEL_KEY.equals(SiftLoadingScreenState.fromDimension()) ? 0x050608 : 0x081A1F;
        // Sixteen flat bands; each takes the colour at its own middle.
        for (int band = 0; band < BANDS; band++) {
            float t = (band + 0.5F) / BANDS;
            graphics.fill(PIPELINE, 0, height * band / BANDS, width, height * (band + 1) / BANDS,
                    0xFF000000 | lerp(top, bottom, t, 16) | lerp(top, bottom, t, 8) | lerp(top, bottom, t, 0));
        }
    }

    private static int lerp(int from, int to, float t, int shift) {
        int a = from >> shift & 0xFF;
        int b = to >> shift & 0xFF;
        return Math.round(a + (b - a) * t) << shift;
    }
}
