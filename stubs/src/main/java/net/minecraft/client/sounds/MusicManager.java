// Stand-in for the game/library type net.minecraft.client.sounds.MusicManager: not the real code, only what The Sift calls.
package net.minecraft.client.sounds;

public class MusicManager {
}
