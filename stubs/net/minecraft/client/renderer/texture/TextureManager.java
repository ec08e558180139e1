// Stand-in for TextureManager.
package net.minecraft.client.renderer.texture;
import java.util.*;
import net.minecraft.resources.*;
public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> textures = new HashMap<>();
    public void register(ResourceLocation id, AbstractTexture texture) { textures.put(id, texture); }
    /**
     * An unregistered id gives null here; the game loads it as a simple texture.
     */
    public AbstractTexture getTexture(ResourceLocation id) { return textures.get(id); }
    public void release(ResourceLocation id) { textures.remove(id); }
}
