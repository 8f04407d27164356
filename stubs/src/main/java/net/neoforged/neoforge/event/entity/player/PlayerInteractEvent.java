// Stand-in for the game/library type net.neoforged.neoforge.event.entity.player.PlayerInteractEvent: not the real code, only what The Sift calls.
package net.neoforged.neoforge.event.entity.player;

public class PlayerInteractEvent {
}
