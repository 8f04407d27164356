// Stand-in for the game/library type net.minecraft.world.level.block.SnowLayerBlock: not the real code, only what The Sift calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class SnowLayerBlock extends Block {
    public SnowLayerBlock(Properties properties) { super(properties); }
    /** A snow layer needs a sturdy top face below it. */
    @Override protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP); }
}
