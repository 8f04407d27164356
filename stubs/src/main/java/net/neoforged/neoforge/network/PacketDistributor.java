// Stand-in for the game/library type net.neoforged.neoforge.network.PacketDistributor: not the real code, only what The Sift calls.
package net.neoforged.neoforge.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

/** No network here: each payload sent to a player is kept in order, for the host to deliver. */
public final class PacketDistributor {
    public record Sent(ServerPlayer player, CustomPacketPayload payload) {
    }

    public static final List<Sent> SENT = new ArrayList<>();

    private PacketDistributor() {
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... more) {
        SENT.add(new Sent(player, payload));
        for (CustomPacketPayload next : more) SENT.add(new Sent(player, next));
    }
}
