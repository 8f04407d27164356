// Stand-in for the game/library type net.minecraft.world.level.material.Fluids: not the real code, only what The Sift calls.
package net.minecraft.world.level.material;

public final class Fluids {
    public static final Fluid EMPTY = new Fluid() {};
    /** Water, whose full still state is its source. */
    public static final FlowingFluid WATER = new FlowingFluid() {
        @Override public Fluid getFlowing() { return this; }
        @Override public Fluid getSource() { return this; }
        @Override public boolean isSource(FluidState state) { return state == getSource(false); }
    };
}
