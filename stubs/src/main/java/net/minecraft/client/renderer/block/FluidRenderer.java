// Stand-in for the game/library type net.minecraft.client.renderer.block.FluidRenderer: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.block;

public class FluidRenderer {
}
