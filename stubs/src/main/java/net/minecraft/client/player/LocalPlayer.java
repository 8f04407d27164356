// Stand-in for the game/library type net.minecraft.client.player.LocalPlayer: not the real code, only what The Sift calls.
package net.minecraft.client.player;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
}
