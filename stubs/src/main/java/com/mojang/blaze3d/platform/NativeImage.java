// Stand-in for the game/library type com.mojang.blaze3d.platform.NativeImage: not the real code, only what The Sift calls.
package com.mojang.blaze3d.platform;

public class NativeImage implements AutoCloseable {
    private final int width, height; private int[] pixels;
    public NativeImage(int width, int height, boolean calloc) { this.width = width; this.height = height; pixels = new int[width * height]; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public void setPixelABGR(int x, int y, int abgr) { pixels[y * width + x] = abgr; }
    public int getPixel(int x, int y) { return pixels[y * width + x]; }
    @Override public void close() { pixels = new int[0]; }
}
