// Stand-in for the game/library type net.minecraft.client.renderer.rendertype.RenderSetup: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.rendertype;

import com.mojang.renderpearl.api.pipeline.RenderPipeline;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;

/**
 * The builder collects sampler-to-texture pairs, and createRenderSetup freezes a copy together
 * with the pipeline.
 */
public class RenderSetup {
    final RenderPipeline pipeline; final Map<String, Identifier> textures;
    private RenderSetup(RenderPipeline pipeline, Map<String, Identifier> textures) { this.pipeline = pipeline; this.textures = textures; }
    public RenderPipeline pipeline() { return pipeline; }
    public static Builder builder(RenderPipeline pipeline) { return new Builder(pipeline); }
    public static final class Builder {
        private final RenderPipeline pipeline; private final Map<String, Identifier> textures = new HashMap<>();
        Builder(RenderPipeline pipeline) { this.pipeline = pipeline; }
        public Builder withTexture(String sampler, Identifier texture) { textures.put(sampler, texture); return this; }
        public RenderSetup createRenderSetup() { return new RenderSetup(pipeline, Map.copyOf(textures)); }
    }
}
