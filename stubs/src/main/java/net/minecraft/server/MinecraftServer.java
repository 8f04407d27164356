// Stand-in for the game/library type net.minecraft.server.MinecraftServer: not the real code, only what The Sift calls.
package net.minecraft.server;

public class MinecraftServer {
}
