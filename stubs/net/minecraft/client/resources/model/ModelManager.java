// Stand-in for ModelManager: models by name, without geometry; a builtin/entity parent marks a custom-rendered one.
package net.minecraft.client.resources.model;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
public class ModelManager {
    private final Map<ModelResourceLocation, BakedModel> models = new HashMap<>();
    private final BakedModel missingModel = new SimpleBakedModel("missing", List.of(), false);
    public BakedModel getModel(ModelResourceLocation id) { return models.getOrDefault(id, missingModel); }
    public BakedModel getMissingModel() { return missingModel; }
    /** Stand-in only. */
    public void load(ResourceManager resources, Set<ModelResourceLocation> standalone) {
        standalone.forEach(id -> load(resources, id, id.id()));
        BuiltInRegistries.ITEM.keySet().forEach(item -> load(resources, ModelResourceLocation.inventory(item), item.withPath("item/" + item.getPath())));
    }
    private void load(ResourceManager resources, ModelResourceLocation key, ResourceLocation id) {
        resources.getResource(id.withPath("models/" + id.getPath() + ".json")).ifPresent(file -> {
            try (Reader reader = file.openAsReader()) {
                // Every model here has no quads, unlike the game's ModelManager, which bakes
                // geometry from the model JSON; only a builtin/entity parent is read.
                models.put(key, new SimpleBakedModel(id.toString(), List.of(), new JsonPrimitive("builtin/entity").equals(JsonParser.parseReader(reader).getAsJsonObject().get("parent"))));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
