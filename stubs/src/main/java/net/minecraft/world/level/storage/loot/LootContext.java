// Stand-in for the game/library type net.minecraft.world.level.storage.loot.LootContext: not the real code, only what The Sift calls.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.context.ContextKey;

public class LootContext {
    private final ServerLevel level;
    private final Map<ContextKey<?>, Object> params = new HashMap<>();
    public LootContext(ServerLevel level) { this.level = level; }
    public ServerLevel getLevel() { return level; }
    /**
     * Changes and returns this same context; the game's LootContext has no such method and gets
     * its parameters through a builder.
     */
    public <T> LootContext withParameter(ContextKey<T> key, T value) { params.put(key, value); return this; }
    public boolean hasParameter(ContextKey<?> key) { return params.containsKey(key); }
    @SuppressWarnings("unchecked") public <T> T getOptional(ContextKey<T> key) { return (T) params.get(key); }
    public <T> T getParameter(ContextKey<T> key) { T v = getOptional(key); if (v == null) throw new java.util.NoSuchElementException(key.toString()); return v; }
}
