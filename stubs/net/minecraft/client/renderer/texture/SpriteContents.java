// Stand-in for SpriteContents; originalImage is public here, as the mod's access transformer makes it.
package net.minecraft.client.renderer.texture;
import com.mojang.blaze3d.platform.*;
public class SpriteContents {
    public final NativeImage originalImage;
    public SpriteContents(net.minecraft.resources.ResourceLocation name, NativeImage originalImage) { this.originalImage = originalImage; }
    public int width() { return originalImage.getWidth(); }
    public int height() { return originalImage.getHeight(); }
}
