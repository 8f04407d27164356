// Stand-in for the game/library type net.minecraft.client.renderer.texture.DynamicTexture: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;
import java.util.function.Supplier;

public class DynamicTexture extends AbstractTexture {
    private final Supplier<String> label; private NativeImage pixels;
    public DynamicTexture(Supplier<String> label, NativeImage pixels) { this.label = label; this.pixels = pixels; }
    public NativeImage getPixels() { return pixels; }
    public String label() { return label.get(); }
    @Override public void close() { if (pixels != null) pixels.close(); pixels = null; super.close(); }
}
