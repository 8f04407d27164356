// Stand-in for the game/library type net.minecraft.client.Minecraft: not the real code, only what The Sift calls.
package net.minecraft.client;

public class Minecraft {
}
