// Stand-in for the game/library type net.minecraft.client.renderer.block.FluidModel: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.block;

import net.minecraft.resources.Identifier;

public final class FluidModel {
    public record Unbaked(Identifier stillTexture, Identifier flowingTexture, Identifier overlayTexture, int tint) {}
}
