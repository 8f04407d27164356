// Stand-in for the game/library type net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent: not the real code, only what The Sift calls.
package net.neoforged.neoforge.client.extensions.common;

public class RegisterClientExtensionsEvent {
}
