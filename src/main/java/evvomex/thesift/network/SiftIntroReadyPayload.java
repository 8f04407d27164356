/*
 * Empty client-to-server payload sent once per Sift level instance when the player has settled
 * (SiftIntroClient). The server keeps the players that reported, until they leave the Sift.
 */
package evvomex.thesift.network;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public record SiftIntroReadyPayload() implements CustomPacketPayload {
    public static final Type<SiftIntroReadyPayload> TYPE = new Type<>(
            Identifier.fromNamespaceAndPath("the_sift", "intro_ready"));
    public static final StreamCodec<RegistryFriendlyByteBuf, SiftIntroReadyPayload> CODEC =
            StreamCodec.unit(new SiftIntroReadyPayload());
    private static final Set<ServerPlayer> READY = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public Type<SiftIntroReadyPayload> type() {
        return TYPE;
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        event.registrar("1").optional().playToServer(TYPE, CODEC,
                (payload, context) -> READY.add((ServerPlayer) context.player()));
    }

    public static boolean isReady(ServerPlayer player) {
        return READY.contains(player);
    }

    // Called when a player changes dimension, so the next arrival is reported afresh.
    public static void reset(ServerPlayer player) {
        READY.remove(player);
    }
}
