// Stand-in for the game/library type net.minecraft.network.syncher.SynchedEntityData: not the real code, only what The Sift calls.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> COUNTS = new HashMap<>();
    private final Map<Integer, Object> values;
    private SynchedEntityData(Map<Integer, Object> values) { this.values = values; }
    /** Ids count up per class, going on from the nearest superclass that defined some. */
    public static synchronized <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass()) if (COUNTS.containsKey(c)) { id = COUNTS.get(c) + 1; break; }
        // No cap on ids here, unlike the game, which throws past 254.
        id = Math.max(id, COUNTS.getOrDefault(owner, -1) + 1);
        COUNTS.put(owner, id);
        return serializer.createAccessor(id);
    }
    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> accessor) { if (!values.containsKey(accessor.id())) throw new IllegalArgumentException("Unknown data " + accessor.id()); return (T) values.get(accessor.id()); }
    /**
     * Stores the value only, with no dirty mark or onSyncedDataUpdated call, unlike the game.
     */
    public <T> void set(EntityDataAccessor<T> accessor, T value) { get(accessor); values.put(accessor.id(), value); }
    public static class Builder {
        private final Map<Integer, Object> values = new HashMap<>();
        public <T> Builder define(EntityDataAccessor<T> accessor, T value) { if (values.putIfAbsent(accessor.id(), value) != null) throw new IllegalArgumentException("Duplicate id " + accessor.id()); return this; }
        public SynchedEntityData build() { return new SynchedEntityData(values); }
    }
}
