// Stand-in for the game/library type net.minecraft.client.gui.screens.LevelLoadingScreen: not the real code, only what The Sift calls.
package net.minecraft.client.gui.screens;

public class LevelLoadingScreen extends Screen {
}
