// Stand-in for the game/library type net.minecraft.world.level.biome.Biome: not the real code, only what The Sift calls.
package net.minecraft.world.level.biome;

public class Biome {
}
