// Stand-in for the game/library type net.minecraft.server.level.ServerPlayer: not the real code, only what The Sift calls.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
}
