// Stand-in for the game/library type net.minecraft.world.level.chunk.ChunkGenerator: not the real code, only what The Sift calls.
package net.minecraft.world.level.chunk;

public class ChunkGenerator {
}
