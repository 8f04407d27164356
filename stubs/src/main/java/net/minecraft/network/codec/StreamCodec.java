// Stand-in for the game/library type net.minecraft.network.codec.StreamCodec: not the real code, only what The Sift calls.
package net.minecraft.network.codec;

import java.util.function.Function;

public interface StreamCodec<B, V> {
    V decode(B buffer);
    void encode(B buffer, V value);
    static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, Function<T1, C> ctor) { return new StreamCodec<>() {
        public C decode(B b) { return ctor.apply(c1.decode(b)); }
        public void encode(B b, C v) { c1.encode(b, g1.apply(v)); }
    }; }
    static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, StreamCodec<? super B, T2> c2, Function<C, T2> g2, java.util.function.BiFunction<T1, T2, C> ctor) { return new StreamCodec<>() {
        public C decode(B b) { T1 a = c1.decode(b); return ctor.apply(a, c2.decode(b)); }
        public void encode(B b, C v) { c1.encode(b, g1.apply(v)); c2.encode(b, g2.apply(v)); }
    }; }
    static <B, V> StreamCodec<B, V> unit(V value) { return new StreamCodec<>() {
        public V decode(B b) { return value; }
        public void encode(B b, V v) { if (!v.equals(value)) throw new IllegalStateException("Can't encode '" + v + "', expected '" + value + "'"); }
    }; }
}
