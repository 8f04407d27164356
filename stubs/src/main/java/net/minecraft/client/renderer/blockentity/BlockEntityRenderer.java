// Stand-in for the game/library type net.minecraft.client.renderer.blockentity.BlockEntityRenderer: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRenderer<T, U> {
}
