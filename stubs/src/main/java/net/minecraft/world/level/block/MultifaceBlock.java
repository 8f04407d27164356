// Stand-in for the game/library type net.minecraft.world.level.block.MultifaceBlock: not the real code, only what The Sift calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class MultifaceBlock extends Block {
    public MultifaceBlock(Properties properties) { super(properties); BlockState state = stateDefinition.any(); for (Direction d : Direction.values()) state = state.setValue(getFaceProperty(d), false); registerDefaultState(state); }
    public static BooleanProperty getFaceProperty(Direction d) { return switch (d) { case UP -> BlockStateProperties.UP; case DOWN -> BlockStateProperties.DOWN; case NORTH -> BlockStateProperties.NORTH; case SOUTH -> BlockStateProperties.SOUTH; case EAST -> BlockStateProperties.EAST; case WEST -> BlockStateProperties.WEST; }; }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { for (Direction d : Direction.values()) builder.add(getFaceProperty(d)); }
}
