// Stand-in for the game/library type net.minecraft.core.Registry: not the real code, only what The Sift calls.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;

/** A registry that keeps each value under its id, in registration order. */
public class Registry<T> {
    /**
     * This stub never freezes, so register works at any time, unlike the game's registries, which
     * reject new entries once frozen. A Reference holder is made on the first getOrThrow or
     * wrapAsHolder for an id, not at registration.
     */
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> byValue = new java.util.IdentityHashMap<>();
    private final Map<Identifier, Holder.Reference<T>> holders = new java.util.HashMap<>();
    private net.minecraft.resources.ResourceKey<? extends Registry<T>> key;
    public Registry() {}
    public Registry(net.minecraft.resources.ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public net.minecraft.resources.ResourceKey<? extends Registry<T>> key() { return key; }
    public boolean containsKey(Identifier id) { return byId.containsKey(id); }
    public java.util.Optional<net.minecraft.resources.ResourceKey<T>> getResourceKey(T value) { Identifier id = byValue.get(value); return id == null || key == null ? java.util.Optional.empty() : java.util.Optional.of(net.minecraft.resources.ResourceKey.create(key, id)); }
    public T getValue(net.minecraft.resources.ResourceKey<T> k) { return byId.get(k.identifier()); }
    public Holder.Reference<T> getOrThrow(net.minecraft.resources.ResourceKey<T> k) { T v = getValue(k); if (v == null) throw new IllegalStateException("Missing key in " + key + ": " + k); return holders.computeIfAbsent(k.identifier(), i -> new Holder.Reference<>(k, v)); }
    private final Map<net.minecraft.tags.TagKey<T>, java.util.List<Holder<T>>> tags = new java.util.HashMap<>();
    public void bindTag(net.minecraft.tags.TagKey<T> tag, java.util.List<Holder<T>> values) { tags.put(tag, java.util.List.copyOf(values)); }
    public Iterable<Holder<T>> getTagOrEmpty(net.minecraft.tags.TagKey<T> tag) { return tags.getOrDefault(tag, java.util.List.of()); }
    public Holder<T> wrapAsHolder(T value) { Identifier id = byValue.get(value); return id == null || key == null ? Holder.direct(value) : getOrThrow(net.minecraft.resources.ResourceKey.create(key, id)); }

    public static <T, V extends T> V register(Registry<T> registry, Identifier id, V value) {
        if (registry.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
        registry.byValue.put(value, id);
        return value;
    }

    public T getValue(Identifier id) {
        return byId.get(id);
    }

    public Identifier getKey(T value) {
        return byValue.get(value);
    }

    public Set<Identifier> keySet() {
        return byId.keySet();
    }
}
