// Stand-in for the game/library type net.minecraft.client.resources.sounds.SoundInstance: not the real code, only what The Sift calls.
package net.minecraft.client.resources.sounds;

import net.minecraft.util.RandomSource;

public interface SoundInstance {
    static RandomSource createUnseededRandom() { return RandomSource.create(); }
}
