// Stand-in for the game/library type net.minecraft.world.level.BlockGetter: not the real code, only what The Sift calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
    BlockState getBlockState(BlockPos pos);
}
