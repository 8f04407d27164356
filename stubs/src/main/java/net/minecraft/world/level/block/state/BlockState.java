// Stand-in for the game/library type net.minecraft.world.level.block.state.BlockState: not the real code, only what The Sift calls.
package net.minecraft.world.level.block.state;

public class BlockState {
}
