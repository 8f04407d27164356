// Stand-in for the game/library type net.minecraft.util.ARGB: not the real code, only what The Sift calls.
package net.minecraft.util;

public final class ARGB {
    public static int alpha(int c) { return c >>> 24; }
    public static int red(int c) { return c >> 16 & 0xFF; }
    public static int green(int c) { return c >> 8 & 0xFF; }
    public static int blue(int c) { return c & 0xFF; }
    public static int color(int a, int r, int g, int b) { return (a & 0xFF) << 24 | (r & 0xFF) << 16 | (g & 0xFF) << 8 | b & 0xFF; }
    public static int color(int r, int g, int b) { return color(255, r, g, b); }
    public static int opaque(int c) { return c | 0xFF000000; }
    public static int transparent(int c) { return c & 0xFFFFFF; }
    public static int color(int a, int rgb) { return a << 24 | rgb & 0xFFFFFF; }
    public static int lerp(float t, int a, int b) { return color(Mth.lerpInt(t, alpha(a), alpha(b)), Mth.lerpInt(t, red(a), red(b)), Mth.lerpInt(t, green(a), green(b)), Mth.lerpInt(t, blue(a), blue(b))); }
}
