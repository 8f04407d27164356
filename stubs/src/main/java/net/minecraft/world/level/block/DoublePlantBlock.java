// Stand-in for the game/library type net.minecraft.world.level.block.DoublePlantBlock: not the real code, only what The Sift calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class DoublePlantBlock extends Block {
    public DoublePlantBlock(Properties properties) { super(properties); }
    public static void placeAt(LevelAccessor level, BlockState state, BlockPos pos, int flags) { level.setBlock(pos, state, flags); level.setBlock(pos.above(), state, flags); }
}
