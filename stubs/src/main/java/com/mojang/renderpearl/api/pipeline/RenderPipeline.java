// Stand-in for the game/library type com.mojang.renderpearl.api.pipeline.RenderPipeline: not the real code, only what The Sift calls.
package com.mojang.renderpearl.api.pipeline;

import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.Identifier;

public class RenderPipeline {
    private final Builder setup;
    private RenderPipeline(Builder setup) { this.setup = setup; }
    public static Builder builder(Snippet... snippets) { Builder b = new Builder(); for (Snippet s : snippets) b.from(s.setup); return b; }
    public Identifier getLocation() { return setup.location; }
    public Identifier getVertexShader() { return setup.vertexShader; }
    public Identifier getFragmentShader() { return setup.fragmentShader; }
    public List<BindGroupLayout> getBindGroupLayouts() { return setup.layouts; }
    public VertexFormat getVertexFormat() { return setup.format; }
    public DepthStencilState getDepthStencilState() { return setup.depth; }
    public ColorTargetState getColorTargetState() { return setup.color; }
    public boolean isCull() { return setup.cull; }
    public record Snippet(Builder setup) {}
    public static final class Builder {
        Identifier location, vertexShader, fragmentShader; VertexFormat format; DepthStencilState depth = DepthStencilState.DEFAULT; ColorTargetState color = ColorTargetState.DEFAULT; boolean cull = true;
        final List<BindGroupLayout> layouts = new ArrayList<>();
        private void from(Builder o) { if (o.location != null) location = o.location; if (o.vertexShader != null) vertexShader = o.vertexShader; if (o.fragmentShader != null) fragmentShader = o.fragmentShader; if (o.format != null) format = o.format; depth = o.depth; color = o.color; cull = o.cull; layouts.addAll(o.layouts); }
        public Builder withLocation(Identifier id) { location = id; return this; }
        public Builder withVertexShader(Identifier id) { vertexShader = id; return this; }
        public Builder withFragmentShader(Identifier id) { fragmentShader = id; return this; }
        public Builder withBindGroupLayout(BindGroupLayout layout) { layouts.add(layout); return this; }
        public Builder withVertexBinding(int slot, VertexFormat f) { format = f; return this; }
        public Builder withDepthStencilState(DepthStencilState s) { depth = s; return this; }
        public Builder withColorTargetState(ColorTargetState s) { color = s; return this; }
        public Builder withCull(boolean c) { cull = c; return this; }
        public Snippet buildSnippet() { return new Snippet(this); }
        /**
         * Only a missing location fails in this stub, while Minecraft's builder also rejects a
         * pipeline that has no vertex shader, fragment shader or vertex format.
         */
        public RenderPipeline build() { if (location == null) throw new IllegalStateException("pipeline without location"); return new RenderPipeline(this); }
    }
}
