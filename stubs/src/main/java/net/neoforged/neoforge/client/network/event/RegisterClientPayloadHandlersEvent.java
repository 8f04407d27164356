// Stand-in for the game/library type net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent: not the real code, only what The Sift calls.
package net.neoforged.neoforge.client.network.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * Handlers from every instance share this static map; NeoForge instead records them in its network
 * registry.
 */
public class RegisterClientPayloadHandlersEvent extends Event implements IModBusEvent {
    public static final Map<CustomPacketPayload.Type<?>, IPayloadHandler<?>> HANDLERS = new LinkedHashMap<>();

    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, IPayloadHandler<T> handler) {
        HANDLERS.put(type, handler);
    }
}
