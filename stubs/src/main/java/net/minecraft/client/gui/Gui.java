// Stand-in for the game/library type net.minecraft.client.gui.Gui: not the real code, only what The Sift calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class Gui {
    public Screen screen() { return Minecraft.getInstance().screen; }
}
