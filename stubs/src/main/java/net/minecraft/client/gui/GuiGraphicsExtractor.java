// Stand-in for the game/library type net.minecraft.client.gui.GuiGraphicsExtractor: not the real code, only what The Sift calls.
package net.minecraft.client.gui;

public class GuiGraphicsExtractor {
}
