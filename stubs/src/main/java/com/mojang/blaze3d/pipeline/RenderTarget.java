// Stand-in for the game/library type com.mojang.blaze3d.pipeline.RenderTarget: not the real code, only what The Sift calls.
package com.mojang.blaze3d.pipeline;

public class RenderTarget {
}
