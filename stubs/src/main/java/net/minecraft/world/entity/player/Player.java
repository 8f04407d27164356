// Stand-in for the game/library type net.minecraft.world.entity.player.Player: not the real code, only what The Sift calls.
package net.minecraft.world.entity.player;

public class Player {
}
