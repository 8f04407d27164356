// Stand-in for the game/library type net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent: not the real code, only what The Sift calls.
package net.neoforged.neoforge.network.event;

public class RegisterPayloadHandlersEvent {
}
