// Stand-in for the game/library type net.minecraft.network.protocol.game.ServerboundMovePlayerPacket: not the real code, only what The Sift calls.
package net.minecraft.network.protocol.game;

public class ServerboundMovePlayerPacket {
}
