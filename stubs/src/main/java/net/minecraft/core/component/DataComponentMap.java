// Stand-in for the game/library type net.minecraft.core.component.DataComponentMap: not the real code, only what The Sift calls.
package net.minecraft.core.component;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public interface DataComponentMap {
    DataComponentMap EMPTY = new Builder().build();
    <T> T get(DataComponentType<? extends T> type);
    Set<DataComponentType<?>> keySet();
    default boolean has(DataComponentType<?> type) { return keySet().contains(type); }
    default <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { T v = get(type); return v != null ? v : fallback; }
    static Builder builder() { return new Builder(); }
    final class Builder {
        private final Map<DataComponentType<?>, Object> map = new LinkedHashMap<>();
        public <T> Builder set(DataComponentType<T> type, T value) { if (value == null) map.remove(type); else map.put(type, value); return this; }
        public Builder addAll(DataComponentMap other) { for (DataComponentType<?> t : other.keySet()) map.put(t, other.get(t)); return this; }
        public DataComponentMap build() {
            Map<DataComponentType<?>, Object> copy = Collections.unmodifiableMap(new LinkedHashMap<>(map));
            return new DataComponentMap() {
                @SuppressWarnings("unchecked") public <T> T get(DataComponentType<? extends T> type) { return (T) copy.get(type); }
                public Set<DataComponentType<?>> keySet() { return copy.keySet(); }
                @Override public boolean equals(Object o) { return o instanceof DataComponentMap m && m.keySet().equals(keySet()) && keySet().stream().allMatch(t -> Objects.equals(m.get(t), get(t))); }
                @Override public int hashCode() { return copy.hashCode(); }
                @Override public String toString() { return copy.toString(); }
            };
        }
    }
}
