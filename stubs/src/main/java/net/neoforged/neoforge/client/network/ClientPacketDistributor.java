// Stand-in for the game/library type net.neoforged.neoforge.client.network.ClientPacketDistributor: not the real code, only what The Sift calls.
package net.neoforged.neoforge.client.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** No network here: each payload sent to the server is kept in order, for the host to deliver. */
public final class ClientPacketDistributor {
    public static final List<CustomPacketPayload> SENT = new ArrayList<>();

    private ClientPacketDistributor() {
    }

    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... more) {
        SENT.add(payload);
        SENT.addAll(List.of(more));
    }
}
