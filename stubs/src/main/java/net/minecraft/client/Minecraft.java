// Stand-in for the game/library type net.minecraft.client.Minecraft: not the real code, only what The Sift calls.
package net.minecraft.client;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final DeltaTracker deltaTracker = new DeltaTracker();
	public static Minecraft getInstance() { return INSTANCE; }
	public DeltaTracker getDeltaTracker() { return deltaTracker; }
}
