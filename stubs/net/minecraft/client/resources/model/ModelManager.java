// Stand-in for ModelManager: the models registered and found, by name and with no geometry of their own
// (a builtin/entity parent marks one drawn by a custom renderer); any other is the missing model, a checkered square.
package net.minecraft.client.resources.model;
import com.google.gson.*;
import com.mojang.blaze3d.platform.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
public class ModelManager {
    private final Map<ModelResourceLocation, BakedModel> models = new HashMap<>();
    private BakedModel missingModel;
    public BakedModel getModel(ModelResourceLocation id) { return models.getOrDefault(id, missingModel); }
    public BakedModel getMissingModel() { return missingModel; }
    /** Stand-in only: loads the registered standalone models and each item's model, as a resource reload does. */
    public void load(ResourceManager resources, Set<ModelResourceLocation> standalone) {
        NativeImage checker = new NativeImage(16, 16, false);
        for (int i = 0; i < 256; i++) checker.setPixelRGBA(i % 16, i / 16, (i % 16 / 8 + i / 128) % 2 == 0 ? 0xFFF800F8 : 0xFF000000);
        TextureAtlasSprite sprite = new TextureAtlasSprite(new SpriteContents(ResourceLocation.withDefaultNamespace("missingno"), checker));
        // One face, the north one, is enough for what a statue is made of: x, y, z, u and v of each corner.
        float[] corners = {1, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 1, 0, 1, 0, 1, 0};
        int[] v = new int[32];
        for (int i = 0; i < 32; i++) v[i] = i % 8 == 3 ? -1 : i % 8 == 6 ? 0 : i % 8 == 7 ? 0x810000 : Float.floatToRawIntBits(corners[i / 8 * 5 + i % 8 - (i % 8 > 3 ? 1 : 0)]);
        missingModel = new SimpleBakedModel("missing", List.of(new BakedQuad(v, -1, Direction.NORTH, sprite, true)), false);
        models.clear();
        standalone.forEach(id -> load(resources, id, id.id()));
        BuiltInRegistries.ITEM.keySet().forEach(item -> load(resources, ModelResourceLocation.inventory(item), item.withPrefix("item/")));
    }
    private void load(ResourceManager resources, ModelResourceLocation key, ResourceLocation id) {
        resources.getResource(id.withPath("models/" + id.getPath() + ".json")).ifPresent(file -> {
            try (Reader reader = file.openAsReader()) {
                JsonElement parent = JsonParser.parseReader(reader).getAsJsonObject().get("parent");
                models.put(key, new SimpleBakedModel(id.toString(), List.of(), parent != null && parent.getAsString().equals("builtin/entity")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
