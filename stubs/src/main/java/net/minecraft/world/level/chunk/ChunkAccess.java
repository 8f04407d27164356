// Stand-in for the game/library type net.minecraft.world.level.chunk.ChunkAccess: not the real code, only what The Sift calls.
package net.minecraft.world.level.chunk;

public class ChunkAccess {
}
