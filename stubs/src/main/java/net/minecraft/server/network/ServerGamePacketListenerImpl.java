// Stand-in for the game/library type net.minecraft.server.network.ServerGamePacketListenerImpl: not the real code, only what The Sift calls.
package net.minecraft.server.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ServerGamePacketListenerImpl {
    public ServerPlayer player;
    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }
    /** The client here runs the same mod, so it speaks every channel the mod registered. */
    public boolean hasChannel(CustomPacketPayload.Type<?> type) { return PayloadRegistrar.CODECS.containsKey(type); }
}
