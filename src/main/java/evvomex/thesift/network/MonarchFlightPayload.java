/*
 * Client-to-server payload reporting whether a flight input is held, encoded as a single boolean.
 * The server handler forwards that flag to updateInput on the sending player's monarch flight
 * state.
 */
package evvomex.thesift.network;

import evvomex.thesift.item.MonarchFlightAccess;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public record MonarchFlightPayload(boolean held) implements CustomPacketPayload {
    public static final Type<MonarchFlightPayload> TYPE = new Type<>(
            Identifier.fromNamespaceAndPath("the_sift", "monarch_flight")
    );

    /**
     * The composite codec writes the one boolean field and rebuilds the record from it through the
     * canonical constructor.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, MonarchFlightPayload> CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.BOOL,
                    MonarchFlightPayload::held,
                    MonarchFlightPayload::new
            );

    @Override
    public Type<MonarchFlightPayload> type() {
        return TYPE;
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        event.registrar("1").optional().playToServer(TYPE, CODEC, (payload, context) -> {
            // The cast to ServerPlayer relies on the playToServer registration, so this handler
            // runs only for packets from a client. The next line assumes every ServerPlayer also
            // implements MonarchFlightAccess.
            ServerPlayer player = (ServerPlayer) context.player();
            ((MonarchFlightAccess) player).theSift$monarchFlight().updateInput(player, payload.held());
        });
    }
}
