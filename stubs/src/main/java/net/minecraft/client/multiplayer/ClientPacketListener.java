// Stand-in for the game/library type net.minecraft.client.multiplayer.ClientPacketListener: not the real code, only what The Sift calls.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ClientPacketListener {
    /** The server here runs the same mod, so it speaks every channel the mod registered. */
    public boolean hasChannel(CustomPacketPayload.Type<?> type) { return PayloadRegistrar.CODECS.containsKey(type); }
}
