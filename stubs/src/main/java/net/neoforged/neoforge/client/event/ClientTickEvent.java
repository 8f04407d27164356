// Stand-in for the game/library type net.neoforged.neoforge.client.event.ClientTickEvent: not the real code, only what The Sift calls.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class ClientTickEvent extends Event {
    public static class Post extends ClientTickEvent {
    }
}
