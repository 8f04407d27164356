// Stand-in for the game/library type net.minecraft.network.RegistryFriendlyByteBuf: not the real code, only what The Sift calls.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
}
