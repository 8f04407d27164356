// Stand-in for the game/library type net.minecraft.world.level.material.Fluids: not the real code, only what The Sift calls.
package net.minecraft.world.level.material;

public final class Fluids {
    public static final Fluid EMPTY = new Fluid() {};
}
