// Stand-in for the game/library type com.mojang.serialization.DataResult: not the real code, only what The Sift calls.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R value;
    private final Supplier<String> message;
    private DataResult(R value, Supplier<String> message) { this.value = value; this.message = message; }
    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    /**
     * Errors never carry a partial result in this stub, unlike DataFixerUpper, whose error results
     * may hold one.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
    public boolean isSuccess() { return message == null; }
    public boolean isError() { return message != null; }
    public Optional<R> result() { return isSuccess() ? Optional.ofNullable(value) : Optional.empty(); }
    public Optional<Error<R>> error() { return isError() ? Optional.of(new Error<>(message)) : Optional.empty(); }
    public <T> DataResult<T> map(Function<? super R, ? extends T> f) { return isSuccess() ? success(f.apply(value)) : error(message); }
    @SuppressWarnings("unchecked")
    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<? extends T>> f) { return isSuccess() ? (DataResult<T>) f.apply(value) : error(message); }
    public R getOrThrow() { if (isError()) throw new IllegalStateException(message.get()); return value; }
    public record Error<R>(Supplier<String> messageSupplier) { public String message() { return messageSupplier.get(); } }
}
