// Stand-in for the game/library type net.minecraft.world.level.gameevent.GameEvent: not the real code, only what The Sift calls.
package net.minecraft.world.level.gameevent;

public class GameEvent {
}
