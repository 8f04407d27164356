// Stand-in for the game/library type net.minecraft.sounds.SoundEvents: not the real code, only what The Sift calls.
package net.minecraft.sounds;

public class SoundEvents {
}
