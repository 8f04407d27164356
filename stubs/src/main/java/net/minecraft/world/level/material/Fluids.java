// Stand-in for the game/library type net.minecraft.world.level.material.Fluids: not the real code, only what The Sift calls.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds only the empty fluid and the two water fluids; the game's Fluids class also defines lava
 * and flowing lava.
 */
public final class Fluids {
    public static final Fluid EMPTY = new Fluid() {
        @Override public Item getBucket() { return Items.AIR; }
        @Override protected boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction) { return true; }
        @Override public int getTickDelay(LevelReader level) { return 0; }
        @Override protected float getExplosionResistance() { return 0.0F; }
        @Override protected BlockState createLegacyBlock(FluidState state) { return Blocks.AIR.defaultBlockState(); }
        @Override public boolean isSource(FluidState state) { return false; }
        @Override public int getAmount(FluidState state) { return 0; }
    };
    public static final FlowingFluid FLOWING_WATER = new WaterFluid.Flowing();
    public static final FlowingFluid WATER = new WaterFluid.Source();
}
