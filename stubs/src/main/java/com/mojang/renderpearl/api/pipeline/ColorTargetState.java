// Stand-in for the game/library type com.mojang.renderpearl.api.pipeline.ColorTargetState: not the real code, only what The Sift calls.
package com.mojang.renderpearl.api.pipeline;

import java.util.Optional;

public record ColorTargetState(Optional<BlendFunction> blendFunction, String format, int writeMask) {
    public static final ColorTargetState DEFAULT = new ColorTargetState(Optional.empty(), "RGBA8", 15);
    public ColorTargetState(BlendFunction blend) { this(Optional.of(blend), DEFAULT.format(), 15); }
}
