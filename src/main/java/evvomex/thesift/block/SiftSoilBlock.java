/*
 * A soil of the Sift that takes bonemeal while the block above it is empty: bonemeal spreads the
 * plants of the soil's palette around it (SiftPlantPatches.bonemeal).
 */
package evvomex.thesift.block;

import evvomex.thesift.worldgen.SiftPlantPatches;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class SiftSoilBlock extends Block implements BonemealableBlock {
    public SiftSoilBlock(final BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        return level.isEmptyBlock(pos.above());
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        SiftPlantPatches.bonemeal(level, random, pos, state);
    }
}
