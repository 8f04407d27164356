// Stand-in for the game/library type net.minecraft.server.MinecraftServer: not the real code, only what The Sift calls.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.CommandStorage;

/** A server on the thread that built it; each ServerLevel built for it joins its levels. */
public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final CommandStorage commandStorage = new CommandStorage();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final Thread serverThread = Thread.currentThread();
    public void addLevel(ServerLevel level) { levels.put(level.dimension(), level); }
    public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public Iterable<ServerLevel> getAllLevels() { return levels.values(); }
    public boolean isSameThread() { return Thread.currentThread() == serverThread; }
    public CommandStorage getCommandStorage() { return commandStorage; }
    public ServerAdvancementManager getAdvancements() { return advancements; }
}
