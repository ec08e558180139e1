/*
 * Reads every JSON file under the trophies folder of the data packs on each resource reload,
 * decodes each as a TrophyDefinition and publishes them as one static map. A file that fails to
 * decode is logged and left out. Each reload builds a new map and replaces the old one, so files
 * removed since the last reload disappear.
 */
package com.briveza.kuronamitrophies;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;

import org.jetbrains.annotations.Nullable;

/** The data packs' trophies: {@code data/<namespace>/trophies/<path>.json} is {@code <namespace>:<path>}. */
public class TrophyDefinitions extends SimpleJsonResourceReloadListener {

    /**
     * Empty until the first reload.
     */
    private static Map<ResourceLocation, TrophyDefinition> definitions = Map.of();

    public TrophyDefinitions() {
        super(new Gson(), "trophies");
    }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> files, ResourceManager manager, ProfilerFiller profiler) {
        Map<ResourceLocation, TrophyDefinition> loaded = new LinkedHashMap<>();
        files.forEach((id, json) -> TrophyDefinition.CODEC.parse(JsonOps.INSTANCE, json)
                .resultOrPartial(error -> Constants.LOG.error("Skipping trophy {}: {}", id, error))
                .ifPresent(definition -> loaded.put(id, definition)));
        definitions = loaded;
    }

    public static @Nullable TrophyDefinition get(ResourceLocation id) {
        return definitions.get(id);
    }

    public static Map<ResourceLocation, TrophyDefinition> all() {
        // Returns the map itself; a caller holding it keeps the old set after a reload swaps in a
        // new one.
        return definitions;
    }
}
