/*
 * Finds trophy model files in loaded resources and hands out baked models through a swappable
 * lookup. Until setLookup is called, the lookup returns null for every id, so raw yields null
 * before then.
 */
package com.briveza.kuronamitrophies.client;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public final class TrophyModels {
    private static Function<ResourceLocation, BakedModel> lookup = id -> null;

    private TrophyModels() {}

    public static void setLookup(Function<ResourceLocation, BakedModel> fn) {
        lookup = fn;
    }

    public static List<ResourceLocation> scan(ResourceManager manager) {
        // A file at ns:models/trophy/cup.json becomes ns:trophy/cup, which is the same id modelOf
        // builds from ns:cup.
        return manager.listResources("models/trophy", id -> id.getPath().endsWith(".json"))
                .keySet()
                .stream()
                .map(id -> ResourceLocation.fromNamespaceAndPath(id.getNamespace(),
                        id.getPath().substring("models/".length(), id.getPath().length() - ".json".length())))
                .toList();
    }

    public static ResourceLocation modelOf(ResourceLocation trophy) {
        return ResourceLocation.fromNamespaceAndPath(trophy.getNamespace(), "trophy/" + trophy.getPath());
    }

    public static BakedModel raw(ResourceLocation model) {
        return lookup.apply(model);
    }
}
