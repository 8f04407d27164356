// Stand-in for the game/library type net.minecraft.server.level.ServerLevel: not the real code, only what The Sift calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(dimension, false); this.server = server; if (server != null) server.addLevel(this); }
    public MinecraftServer getServer() { return server; }
    public List<ServerPlayer> players() { return players; }
    public ServerChunkCache getChunkSource() { return chunkSource; }
    public ServerLevel getLevel() { return this; }
    private final net.minecraft.world.level.StructureManager structureManager = new net.minecraft.world.level.StructureManager();
    public net.minecraft.world.level.StructureManager structureManager() { return structureManager; }
    private final java.util.Set<Long> loadedChunks = new java.util.HashSet<>();
    /** Loads the chunk (nothing is generated: its blocks are what the level holds). */
    public net.minecraft.world.level.chunk.LevelChunk getChunk(int x, int z) { loadedChunks.add(net.minecraft.core.BlockPos.asLong(x, 0, z)); return new net.minecraft.world.level.chunk.LevelChunk(this, x, z); }
    /** As in the game, a chunk not loaded has no height map: its height is the bottom of the level. */
    @Override public int getHeight(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z) { return loadedChunks.contains(net.minecraft.core.BlockPos.asLong(x >> 4, 0, z >> 4)) ? WorldGenLevel.super.getHeight(type, x, z) : getMinY(); }
    public net.minecraft.world.level.chunk.ChunkAccess getChunk(int x, int z, net.minecraft.world.level.chunk.status.ChunkStatus status) { return new net.minecraft.world.level.chunk.ChunkAccess(structureManager, x, z); }
    /** The middle of the chunk holding the nearest valid start of a structure in the tag, at most radius chunks away; null if none. */
    public net.minecraft.core.BlockPos findNearestMapStructure(net.minecraft.tags.TagKey<net.minecraft.world.level.levelgen.structure.Structure> tag, net.minecraft.core.BlockPos origin, int radius, boolean skipKnownStructures) {
        List<net.minecraft.world.level.levelgen.structure.Structure> wanted = new ArrayList<>();
        for (net.minecraft.core.Holder<net.minecraft.world.level.levelgen.structure.Structure> holder : registryAccess().<net.minecraft.world.level.levelgen.structure.Structure>lookupOrThrow(net.minecraft.core.registries.Registries.STRUCTURE).getTagOrEmpty(tag)) wanted.add(holder.value());
        net.minecraft.core.BlockPos best = null;
        for (net.minecraft.world.level.levelgen.structure.StructureStart start : structureManager.starts()) {
            if (!start.isValid() || !wanted.contains(start.getStructure()) || skipKnownStructures && !start.canBeReferenced()
                    || Math.max(Math.abs(start.chunkX() - (origin.getX() >> 4)), Math.abs(start.chunkZ() - (origin.getZ() >> 4))) > radius) continue;
            net.minecraft.core.BlockPos pos = new net.minecraft.core.BlockPos((start.chunkX() << 4) + 8, origin.getY(), (start.chunkZ() << 4) + 8);
            if (best == null || pos.distSqr(origin) < best.distSqr(origin)) best = pos;
        }
        return best;
    }
}
