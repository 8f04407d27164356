// Stand-in for the game/library type net.minecraft.network.codec.ByteBufCodecs: not the real code, only what The Sift calls.
package net.minecraft.network.codec;

import net.minecraft.network.RegistryFriendlyByteBuf;

public final class ByteBufCodecs {
    public static final StreamCodec<RegistryFriendlyByteBuf, Boolean> BOOL = new StreamCodec<>() {
        public Boolean decode(RegistryFriendlyByteBuf b) { return b.readBoolean(); }
        public void encode(RegistryFriendlyByteBuf b, Boolean v) { b.writeBoolean(v); }
    };
    public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        public Integer decode(RegistryFriendlyByteBuf b) { return b.readVarInt(); }
        public void encode(RegistryFriendlyByteBuf b, Integer v) { b.writeVarInt(v); }
    };
}
