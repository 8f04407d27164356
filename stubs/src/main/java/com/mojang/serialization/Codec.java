// Stand-in for the game/library type com.mojang.serialization.Codec: not the real code, only what The Sift calls.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

public interface Codec<A> {
    /** Decodes from plain Java values (String, Number, Boolean, Map, List). */
    DataResult<A> parse(Object input);
    DataResult<Object> encodeStart(A value);
    Codec<String> STRING = primitive(String.class);
    /**
     * Only an Integer instance parses in this stub, so a Long or Double input fails, while
     * DataFixerUpper's INT reads any number through its ops and converts it.
     */
    Codec<Integer> INT = primitive(Integer.class);
    Codec<Boolean> BOOL = primitive(Boolean.class);
    private static <T> Codec<T> primitive(Class<T> type) { return new Codec<>() {
        public DataResult<T> parse(Object in) { return type.isInstance(in) ? DataResult.success(type.cast(in)) : DataResult.error(() -> "Not a " + type.getSimpleName() + ": " + in); }
        public DataResult<Object> encodeStart(T v) { return DataResult.success(v); }
    }; }
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) { Codec<A> self = this; return new Codec<>() {
        public DataResult<S> parse(Object in) { return self.parse(in).flatMap(to); }
        public DataResult<Object> encodeStart(S v) { return self.encodeStart(from.apply(v)); }
    }; }
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return comapFlatMap(a -> DataResult.success(to.apply(a)), from); }
    default MapCodec<A> fieldOf(String name) { Codec<A> self = this; return new MapCodec<>() {
        public DataResult<A> decode(Map<String, Object> in) { return in.containsKey(name) ? self.parse(in.get(name)) : DataResult.error(() -> "No key " + name + " in " + in); }
        public DataResult<Map<String, Object>> encode(A v, Map<String, Object> out) { return self.encodeStart(v).map(e -> { out.put(name, e); return out; }); }
    }; }
}
