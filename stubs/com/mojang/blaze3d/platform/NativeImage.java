// Stand-in for NativeImage: pixels packed ABGR, as in the game.
package com.mojang.blaze3d.platform;
public final class NativeImage {
    private final int width, height;
    private final int[] pixels;
    public NativeImage(int width, int height, boolean useCalloc) { this.width = width; this.height = height; pixels = new int[width * height]; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    /**
     * No bounds check; the game's version throws outside bounds.
     */
    public int getPixelRGBA(int x, int y) { return pixels[y * width + x]; }
    public void setPixelRGBA(int x, int y, int abgr) { pixels[y * width + x] = abgr; }
}
