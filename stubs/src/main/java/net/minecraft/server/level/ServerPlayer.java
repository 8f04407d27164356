// Stand-in for the game/library type net.minecraft.server.level.ServerPlayer: not the real code, only what The Sift calls.
package net.minecraft.server.level;

public interface ServerPlayer {
}
