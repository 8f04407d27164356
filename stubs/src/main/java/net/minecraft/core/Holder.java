// Stand-in for the game/library type net.minecraft.core.Holder: not the real code, only what The Sift calls.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * While a Reference is unbound, value() gives null and components() gives EMPTY in this stub,
 * unlike the game, which throws IllegalStateException for either.
 */
public interface Holder<T> {
    T value();
    Optional<ResourceKey<T>> unwrapKey();
    default boolean is(ResourceKey<T> key) { return unwrapKey().map(key::equals).orElse(false); }
    default boolean is(Identifier id) { return unwrapKey().map(k -> k.identifier().equals(id)).orElse(false); }
    static <T> Holder<T> direct(T value) { return new Direct<>(value); }
    record Direct<T>(T value) implements Holder<T> { public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); } }
    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value;
        private DataComponentMap components = DataComponentMap.EMPTY;
        public Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }
        public T value() { return value; }
        public ResourceKey<T> key() { return key; }
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.ofNullable(key); }
        public void bindValue(T v) { value = v; }
        public void bindComponents(DataComponentMap map) { components = map; }
        public DataComponentMap components() { return components; }
    }
}
