// Stand-in for the game/library type net.minecraft.client.gui.GuiGraphicsExtractor: not the real code, only what The Sift calls.
package net.minecraft.client.gui;

import com.mojang.renderpearl.api.pipeline.RenderPipeline;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    private final int width, height;
    public GuiGraphicsExtractor(int width, int height) { this.width = width; this.height = height; }
    public int guiWidth() { return width; }
    public int guiHeight() { return height; }
    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}
    public void fill(RenderPipeline pipeline, int x0, int y0, int x1, int y1, int color) {}
}
