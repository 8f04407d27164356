// Stand-in for the game/library type net.minecraft.network.codec.ByteBufCodecs: not the real code, only what The Sift calls.
package net.minecraft.network.codec;

public class ByteBufCodecs {
}
