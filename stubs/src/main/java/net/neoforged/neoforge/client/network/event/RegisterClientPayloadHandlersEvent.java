// Stand-in for the game/library type net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent: not the real code, only what The Sift calls.
package net.neoforged.neoforge.client.network.event;

public class RegisterClientPayloadHandlersEvent {
}
