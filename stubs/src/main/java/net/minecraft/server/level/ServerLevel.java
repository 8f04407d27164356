// Stand-in for the game/library type net.minecraft.server.level.ServerLevel: not the real code, only what The Sift calls.
package net.minecraft.server.level;

public class ServerLevel {
}
