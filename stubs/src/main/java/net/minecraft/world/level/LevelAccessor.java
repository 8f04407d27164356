// Stand-in for the game/library type net.minecraft.world.level.LevelAccessor: not the real code, only what The Sift calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelReader {
    boolean setBlock(BlockPos pos, BlockState state, int flags);
    RandomSource getRandom();
    default void scheduleTick(BlockPos pos, Block block, int delay) {}
}
