// Stand-in for the game/library type net.minecraft.sounds.SoundSource: not the real code, only what The Sift calls.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE, UI;
}
