// Stand-in for the game/library type net.neoforged.neoforge.event.RegisterCommandsEvent: not the real code, only what The Sift calls.
package net.neoforged.neoforge.event;

public class RegisterCommandsEvent {
}
