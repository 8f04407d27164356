// Stand-in for the game/library type net.minecraft.world.damagesource.DamageSource: not the real code, only what The Sift calls.
package net.minecraft.world.damagesource;

public class DamageSource {
}
