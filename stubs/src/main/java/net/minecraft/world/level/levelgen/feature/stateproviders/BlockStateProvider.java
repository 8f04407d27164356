// Stand-in for the game/library type BlockStateProvider: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockStateProvider {
    BlockState getState(RandomSource random, BlockPos pos);
    static BlockStateProvider of(Block block) { return (random, pos) -> block.defaultBlockState(); }
}
