// Stand-in for the game/library type net.minecraft.server.network.ServerGamePacketListenerImpl: not the real code, only what The Sift calls.
package net.minecraft.server.network;

public class ServerGamePacketListenerImpl {
}
