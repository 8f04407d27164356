// Stand-in for the game/library type net.neoforged.neoforge.event.tick.ServerTickEvent: not the real code, only what The Sift calls.
package net.neoforged.neoforge.event.tick;

public class ServerTickEvent {
}
