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
}
