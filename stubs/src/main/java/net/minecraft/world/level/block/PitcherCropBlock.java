// Stand-in for the game/library type net.minecraft.world.level.block.PitcherCropBlock: not the real code, only what The Sift calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class PitcherCropBlock extends DoublePlantBlock {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_4;
    public PitcherCropBlock(Properties properties) { super(properties); }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(AGE); }
}
