/*
 * Willow vines that shears can clip (CLIPPED). Each side also records whether its strand ends at
 * this block, so the lowest vine of a strand shows the strand's end; refreshBottomFaces works
 * that out again from the vine placed under it.
 */
package evvomex.thesift.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public final class OvergrownWillowVinesBlock extends VineBlock {
    public static final BooleanProperty CLIPPED = BooleanProperty.create("clipped");
    private static final Map<Direction, BooleanProperty> BOTTOM = new EnumMap<>(Direction.class);

    static {
        for (Direction side : Direction.Plane.HORIZONTAL) BOTTOM.put(side, BooleanProperty.create(side.getName() + "_bottom"));
    }

    public OvergrownWillowVinesBlock(final BlockBehaviour.Properties properties) {
        super(properties);
        // A new vine has nothing under it, so every side starts as the end of its strand.
        BlockState state = defaultBlockState().setValue(CLIPPED, false);
        for (BooleanProperty bottom : BOTTOM.values()) state = state.setValue(bottom, true);
        registerDefaultState(state);
    }

    @Override
    protected void createBlockStateDefinition(final StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(CLIPPED);
        BOTTOM.values().forEach(builder::add);
    }

    /** A side of above stays the strand's end unless vine, the block under it, carries that side on. */
    public static BlockState refreshBottomFaces(final BlockState above, final BlockState vine) {
        if (!(above.getBlock() instanceof OvergrownWillowVinesBlock)) return above;
        BlockState state = above;
        for (Map.Entry<Direction, BooleanProperty> bottom : BOTTOM.entrySet()) {
            boolean continued = vine.getBlock() instanceof OvergrownWillowVinesBlock
                    && vine.getValue(getPropertyForFace(bottom.getKey()));
            state = state.setValue(bottom.getValue(), !continued);
        }
        return state;
    }
}
