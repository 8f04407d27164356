// Stand-in for the game/library type net.minecraft.world.effect.MobEffect: not the real code, only what The Sift calls.
package net.minecraft.world.effect;

public class MobEffect {
}
