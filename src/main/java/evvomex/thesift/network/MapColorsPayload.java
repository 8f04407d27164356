/*
 * Server-to-client payload carrying a map id together with that map's colour bytes. The payload is
 * registered as optional, and send writes it only to connections that report the channel, so
 * players without the channel are skipped rather than sent an unknown packet.
 */
package evvomex.thesift.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public record MapColorsPayload(int mapId, byte[] colors) implements CustomPacketPayload {
    public static final Type<MapColorsPayload> TYPE = new Type<>(
            Identifier.fromNamespaceAndPath("the_sift", "map_colors")
    );

    /**
     * Hand-written wire format: the id as a VarInt, then a length-prefixed byte array. Decoding
     * rejects any array longer than 131072 bytes.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, MapColorsPayload> CODEC =
            new StreamCodec<>() {
                @Override
                public MapColorsPayload decode(RegistryFriendlyByteBuf buffer) {
                    return new MapColorsPayload(buffer.readVarInt(), buffer.readByteArray(131072));
                }

                @Override
                public void encode(RegistryFriendlyByteBuf buffer, MapColorsPayload payload) {
                    buffer.writeVarInt(payload.mapId);
                    buffer.writeByteArray(payload.colors);
                }
            };

    @Override
    public Type<MapColorsPayload> type() {
        return TYPE;
    }

    public static void register(RegisterPayloadHandlersEvent event) {
        // The version string "1" must match on both sides. optional() lets connections that lack
        // this channel still play.
        event.registrar("1").optional().playToClient(TYPE, CODEC);
    }

    public static void send(ServerPlayer player, int mapId, byte[] colors) {
        // Without this check the packet would go to clients that never registered the channel.
        if (player.connection.hasChannel(TYPE)) {
            PacketDistributor.sendToPlayer(player, new MapColorsPayload(mapId, colors));
        }
    }
}
