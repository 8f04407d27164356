// Stand-in for the game/library type net.minecraft.world.level.material.FluidState: not the real code, only what The Sift calls.
package net.minecraft.world.level.material;

public class FluidState {
    public static final FluidState EMPTY = new FluidState();
    public boolean isEmpty() { return this == EMPTY; }
}
