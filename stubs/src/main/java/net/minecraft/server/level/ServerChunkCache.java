// Stand-in for the game/library type net.minecraft.server.level.ServerChunkCache: not the real code, only what The Sift calls.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.RandomState;

public class ServerChunkCache {
    private final ServerLevel level;
    public ServerChunkCache(ServerLevel level) { this.level = level; }
    private final RandomState randomState = new RandomState(0L);
    public RandomState randomState() { return randomState; }
    private final net.minecraft.world.level.lighting.LevelLightEngine lightEngine = new net.minecraft.world.level.lighting.LevelLightEngine();
    public net.minecraft.world.level.lighting.LevelLightEngine getLightEngine() { return lightEngine; }
    /** Never loads: returns a view of the chunk only when the level reports it loaded. */
    public LevelChunk getChunkNow(int chunkX, int chunkZ) { return level.hasChunkAt(new BlockPos(chunkX << 4, 0, chunkZ << 4)) ? new LevelChunk(level, chunkX, chunkZ) : null; }
}
