// Stand-in for the game/library type net.minecraft.world.level.material.FluidState: not the real code, only what The Sift calls.
package net.minecraft.world.level.material;

import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateHolder;
import net.minecraft.world.level.block.state.properties.Property;

public final class FluidState extends StateHolder<Fluid, FluidState> {
    public static final FluidState EMPTY = new FluidState(null, Map.of());
    public FluidState(Fluid owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }
    public boolean isEmpty() { return getType() == Fluids.EMPTY; }
    public Fluid getType() { return owner != null ? owner : Fluids.EMPTY; }
    public boolean isSource() { return getType().isSource(this); }
    public int getAmount() { return getType().getAmount(this); }
    public float getOwnHeight() { return getAmount() / 9.0F; }
    public float getHeight(net.minecraft.world.level.LevelReader level, net.minecraft.core.BlockPos pos) { return isEmpty() ? 0.0F : getType().isSame(level.getFluidState(pos.above()).getType()) ? 1.0F : getOwnHeight(); }
    public BlockState createLegacyBlock() { return getType().createLegacyBlock(this); }
}
