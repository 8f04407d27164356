// Stand-in for the game/library type ChunkStatus: not the real code, only what The Sift calls.
package net.minecraft.world.level.chunk.status;

public class ChunkStatus {
    public static final ChunkStatus STRUCTURE_STARTS = new ChunkStatus();
}
