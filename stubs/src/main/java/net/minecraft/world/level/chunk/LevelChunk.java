// Stand-in for the game/library type net.minecraft.world.level.chunk.LevelChunk: not the real code, only what The Sift calls.
package net.minecraft.world.level.chunk;

public class LevelChunk {
}
