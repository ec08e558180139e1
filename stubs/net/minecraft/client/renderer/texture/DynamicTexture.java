// Stand-in for DynamicTexture.
package net.minecraft.client.renderer.texture;
public class DynamicTexture extends AbstractTexture {
    private final com.mojang.blaze3d.platform.NativeImage pixels;
    /**
     * Nothing is uploaded to the GPU here, unlike the game's constructor.
     */
    public DynamicTexture(com.mojang.blaze3d.platform.NativeImage pixels) { this.pixels = pixels; }
    public com.mojang.blaze3d.platform.NativeImage getPixels() { return pixels; }
}
