// Stand-in for the game/library type net.minecraft.client.Minecraft: not the real code, only what The Sift calls.
package net.minecraft.client;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final DeltaTracker deltaTracker = new DeltaTracker();
	private final net.minecraft.client.renderer.texture.TextureManager textureManager = new net.minecraft.client.renderer.texture.TextureManager();
	public final net.minecraft.client.renderer.GameRenderer gameRenderer = new net.minecraft.client.renderer.GameRenderer();
	public net.minecraft.client.multiplayer.ClientLevel level;
	public net.minecraft.client.player.LocalPlayer player;
	public static Minecraft getInstance() { return INSTANCE; }
	public DeltaTracker getDeltaTracker() { return deltaTracker; }
	public net.minecraft.client.renderer.texture.TextureManager getTextureManager() { return textureManager; }
}
