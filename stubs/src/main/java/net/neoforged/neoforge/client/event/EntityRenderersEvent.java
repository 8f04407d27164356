// Stand-in for the game/library type net.neoforged.neoforge.client.event.EntityRenderersEvent: not the real code, only what The Sift calls.
package net.neoforged.neoforge.client.event;

public class EntityRenderersEvent {
}
