/*
 * The screen shown while a portal or rift trip loads. It neither pauses the game nor closes on
 * Escape, so the trip always finishes; the portal transition closes it.
 */
package evvomex.thesift.client.loading;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;

public final class SiftTransitionScreen extends Screen {
    @Override
    public boolean isPauseScreen() {
        return false;
    }

    @Override
    public boolean shouldCloseOnEsc() {
        return false;
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        SiftLoadingBackgroundRenderer.render(graphics, this.width, this.height);
    }
}
