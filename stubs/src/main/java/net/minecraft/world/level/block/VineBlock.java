// Stand-in for the game/library type net.minecraft.world.level.block.VineBlock: not the real code, only what The Sift calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class VineBlock extends Block {
    public VineBlock(Properties properties) { super(properties); BlockState state = stateDefinition.any(); for (Direction d : Direction.values()) if (d != Direction.DOWN) state = state.setValue(getPropertyForFace(d), false); registerDefaultState(state); }
    public static BooleanProperty getPropertyForFace(Direction d) { return d == Direction.DOWN ? null : MultifaceBlock.getFaceProperty(d); }
    @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { for (Direction d : Direction.values()) if (d != Direction.DOWN) builder.add(getPropertyForFace(d)); }
}
