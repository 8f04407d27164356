// Stand-in for the game/library type net.minecraft.world.entity.projectile.FishingHook: not the real code, only what The Sift calls.
package net.minecraft.world.entity.projectile;

public class FishingHook {
}
