// Stand-in for the game/library type net.neoforged.neoforge.event.server.ServerStartedEvent: not the real code, only what The Sift calls.
package net.neoforged.neoforge.event.server;

public class ServerStartedEvent {
}
