// Stand-in for the game/library type net.minecraft.client.renderer.block.BlockAndTintGetter: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.block;

public interface BlockAndTintGetter {
}
