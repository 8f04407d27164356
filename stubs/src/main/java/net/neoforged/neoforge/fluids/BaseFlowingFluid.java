// Stand-in for the game/library type net.neoforged.neoforge.fluids.BaseFlowingFluid: not the real code, only what The Sift calls.
package net.neoforged.neoforge.fluids;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

/** A flowing fluid whose type, forms, block and flow come from its properties. */
public abstract class BaseFlowingFluid extends FlowingFluid {
    private final Properties properties;
    protected BaseFlowingFluid(Properties properties) { this.properties = properties; }
    @Override public FluidType getFluidType() { return properties.fluidType.get(); }
    @Override public Fluid getFlowing() { return properties.flowing.get(); }
    @Override public Fluid getSource() { return properties.still.get(); }
    @Override public boolean isSame(Fluid fluid) { return fluid == getSource() || fluid == getFlowing(); }
    /**
     * Always empty, unlike NeoForge, which returns the bucket set on the properties; these
     * properties have no bucket setter.
     */
    @Override public Item getBucket() { return Items.AIR; }
    @Override protected boolean canConvertToSource(ServerLevel level) { return getFluidType().canConvertToSource(defaultFluidState(), level, BlockPos.ZERO); }
    /**
     * Empty here; NeoForge drops the replaced block's resources at this point.
     */
    @Override protected void beforeDestroyingBlock(LevelAccessor level, BlockPos pos, BlockState state) {}
    @Override protected int getSlopeFindDistance(LevelReader level) { return properties.slopeFindDistance; }
    @Override protected int getDropOff(LevelReader level) { return properties.levelDecreasePerBlock; }
    @Override public int getTickDelay(LevelReader level) { return properties.tickRate; }
    @Override protected boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction) { return direction == Direction.DOWN && !isSame(fluid); }
    @Override protected float getExplosionResistance() { return properties.explosionResistance; }
    @Override protected BlockState createLegacyBlock(FluidState state) {
        return properties.block == null ? Blocks.AIR.defaultBlockState() : properties.block.get().defaultBlockState().setValue(LiquidBlock.LEVEL, getLegacyLevel(state));
    }

    public static class Properties {
        private final Supplier<? extends FluidType> fluidType;
        private final Supplier<? extends Fluid> still, flowing;
        private Supplier<? extends LiquidBlock> block;
        /**
         * No setters reach these, so slope distance 4, drop-off 1 and tick delay 5 stay fixed;
         * NeoForge lets them be set.
         */
        private int slopeFindDistance = 4, levelDecreasePerBlock = 1, tickRate = 5;
        private float explosionResistance = 1.0F;
        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) { this.fluidType = fluidType; this.still = still; this.flowing = flowing; }
        public Properties block(Supplier<? extends LiquidBlock> block) { this.block = block; return this; }
        public Properties explosionResistance(float explosionResistance) { this.explosionResistance = explosionResistance; return this; }
    }
}
