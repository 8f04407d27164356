// Stand-in for the game/library type net.neoforged.neoforge.network.registration.PayloadRegistrar: not the real code, only what The Sift calls.
package net.neoforged.neoforge.network.registration;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/** Keeps every registered payload type with its codec and its server-side handler. */
public class PayloadRegistrar {
    public static final Map<CustomPacketPayload.Type<?>, StreamCodec<?, ?>> CODECS = new LinkedHashMap<>();
    public static final Map<CustomPacketPayload.Type<?>, IPayloadHandler<?>> SERVER_HANDLERS = new LinkedHashMap<>();

    public PayloadRegistrar optional() {
        return this;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<?, T> codec) {
        CODECS.put(type, codec);
        return this;
    }

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<?, T> codec, IPayloadHandler<T> handler) {
        CODECS.put(type, codec);
        SERVER_HANDLERS.put(type, handler);
        return this;
    }

    /** Runs the handler registered for this payload, as the host does on receipt. */
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void receive(Map<CustomPacketPayload.Type<?>, IPayloadHandler<?>> handlers, T payload, IPayloadContext context) {
        IPayloadHandler<T> handler = (IPayloadHandler<T>) handlers.get(payload.type());
        if (handler != null) handler.handle(payload, context);
    }
}
