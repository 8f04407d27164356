// Stand-in for the game/library type net.minecraft.client.renderer.texture.OverlayTexture: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int NO_OVERLAY = pack(0, 10);
    public static int pack(int u, int v) { return u | v << 16; }
}
