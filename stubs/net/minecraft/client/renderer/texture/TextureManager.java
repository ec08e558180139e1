// Stand-in for TextureManager.
package net.minecraft.client.renderer.texture;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.resources.*;
public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> textures = new HashMap<>();
    public void register(ResourceLocation id, AbstractTexture texture) {
        textures.put(id, texture);
        if (texture instanceof DynamicTexture t) Minecraft.getInstance().frame.add("texture " + id + " " + t.getPixels().getWidth() + "x" + t.getPixels().getHeight());
    }
    public AbstractTexture getTexture(ResourceLocation id) { return textures.get(id); }
    public void release(ResourceLocation id) { textures.remove(id); }
}
