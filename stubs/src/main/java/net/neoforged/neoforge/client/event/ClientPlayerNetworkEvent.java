// Stand-in for the game/library type net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent: not the real code, only what The Sift calls.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class ClientPlayerNetworkEvent extends Event {
    public static class LoggingOut extends ClientPlayerNetworkEvent {
    }
}
