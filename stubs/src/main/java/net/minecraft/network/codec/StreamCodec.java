// Stand-in for the game/library type net.minecraft.network.codec.StreamCodec: not the real code, only what The Sift calls.
package net.minecraft.network.codec;

public interface StreamCodec<T, U> {
}
