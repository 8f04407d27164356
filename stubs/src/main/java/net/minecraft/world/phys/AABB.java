// Stand-in for the game/library type net.minecraft.world.phys.AABB: not the real code, only what The Sift calls.
package net.minecraft.world.phys;

public class AABB {
}
