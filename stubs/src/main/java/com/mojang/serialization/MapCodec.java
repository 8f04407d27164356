// Stand-in for the game/library type com.mojang.serialization.MapCodec: not the real code, only what The Sift calls.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {
    public abstract DataResult<A> decode(Map<String, Object> input);
    public abstract DataResult<Map<String, Object>> encode(A value, Map<String, Object> output);
    public static <A> MapCodec<A> unit(A value) { return unit(() -> value); }
    public static <A> MapCodec<A> unit(Supplier<A> value) { return new MapCodec<>() {
        public DataResult<A> decode(Map<String, Object> in) { return DataResult.success(value.get()); }
        public DataResult<Map<String, Object>> encode(A v, Map<String, Object> out) { return DataResult.success(out); }
    }; }
    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { MapCodec<A> self = this; return new MapCodec<>() {
        public DataResult<S> decode(Map<String, Object> in) { return self.decode(in).map(to); }
        public DataResult<Map<String, Object>> encode(S v, Map<String, Object> out) { return self.encode(from.apply(v), out); }
    }; }
}
