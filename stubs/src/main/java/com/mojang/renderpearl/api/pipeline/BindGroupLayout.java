// Stand-in for the game/library type com.mojang.renderpearl.api.pipeline.BindGroupLayout: not the real code, only what The Sift calls.
package com.mojang.renderpearl.api.pipeline;

public record BindGroupLayout(String... samplers) {
}
