// Stand-in for the game/library type net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.blockentity.state;

public class BlockEntityRenderState {
}
