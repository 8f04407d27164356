// Stand-in for the game/library type net.minecraft.world.level.material.FlowingFluid: not the real code, only what The Sift calls.
package net.minecraft.world.level.material;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FlowingFluid extends Fluid {
    private final Map<Integer, FluidState> states = new ConcurrentHashMap<>();
    public abstract Fluid getFlowing();
    public abstract Fluid getSource();
    public FluidState getSource(boolean falling) { return ((FlowingFluid) getSource()).state(8, falling); }
    public FluidState getFlowing(int amount, boolean falling) { return ((FlowingFluid) getFlowing()).state(amount, falling); }
    private FluidState state(int amount, boolean falling) { return states.computeIfAbsent(amount * 2 + (falling ? 1 : 0), k -> new FluidState(this, amount, falling)); }
    @Override public FluidState defaultFluidState() { return this == getSource() ? getSource(false) : getFlowing(8, false); }
}
