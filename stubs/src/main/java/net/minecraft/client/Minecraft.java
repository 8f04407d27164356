// Stand-in for the game/library type net.minecraft.client.Minecraft: not the real code, only what The Sift calls.
package net.minecraft.client;

/**
 * Client singleton holding the world, player, options, screen, renderer, sounds and textures.
 */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final DeltaTracker deltaTracker = new DeltaTracker();
	private final net.minecraft.client.renderer.texture.TextureManager textureManager = new net.minecraft.client.renderer.texture.TextureManager();
	public final net.minecraft.client.renderer.GameRenderer gameRenderer = new net.minecraft.client.renderer.GameRenderer();
	public net.minecraft.client.multiplayer.ClientLevel level;
	public net.minecraft.client.player.LocalPlayer player;
	public final Options options = new Options();
	public final net.minecraft.client.gui.Gui gui = new net.minecraft.client.gui.Gui();
	public net.minecraft.client.gui.screens.Screen screen;
	private final net.minecraft.client.sounds.SoundManager soundManager = new net.minecraft.client.sounds.SoundManager();
	private final net.minecraft.client.multiplayer.ClientPacketListener connection = new net.minecraft.client.multiplayer.ClientPacketListener();
	private net.minecraft.world.entity.Entity cameraEntity;
	public static Minecraft getInstance() { return INSTANCE; }
	/**
	 * In this stub setScreen only assigns the field, while the game's setScreen also removes the
	 * old screen and initialises the new one.
	 */
	public void setScreen(net.minecraft.client.gui.screens.Screen screen) { this.screen = screen; }
	public net.minecraft.client.sounds.SoundManager getSoundManager() { return soundManager; }
	/** A connection exists while a player is in a world. */
	public net.minecraft.client.multiplayer.ClientPacketListener getConnection() { return player == null ? null : connection; }
	public net.minecraft.world.entity.Entity getCameraEntity() { return cameraEntity != null ? cameraEntity : player; }
	public DeltaTracker getDeltaTracker() { return deltaTracker; }
	public net.minecraft.client.renderer.texture.TextureManager getTextureManager() { return textureManager; }
}
