// Stand-in for the game/library type net.minecraft.world.level.material.Fluid: not the real code, only what The Sift calls.
package net.minecraft.world.level.material;

public abstract class Fluid {
    public FluidState defaultFluidState() { return FluidState.EMPTY; }
    public boolean isSource(FluidState state) { return false; }
    public boolean isSame(Fluid other) { return other == this; }
}
