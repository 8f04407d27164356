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
}
