/*
 * Keeps, for each player UUID, a map from trophy id to the date string it was awarded, as saved
 * data in the overworld's storage under one name, so the whole save shares one instance. get loads
 * or creates it; add and remove change the map and mark it dirty so the game writes it out through
 * save. save nests one compound per player under "players", keyed by trophy id, and load reads
 * that back, skipping entries whose keys do not parse.
 */
package com.briveza.kuronamitrophies;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * Records the date each player was awarded each trophy, in one file for the whole save.
 */
public class TrophyRecords extends SavedData {

    private static final String NAME = "briveza_trophies";

    private final Map<UUID, Map<ResourceLocation, String>> awards = new HashMap<>();

    public static TrophyRecords get(MinecraftServer server) {
        // Returns the instance the storage already holds, or loads it from disk through load, or
        // creates an empty one; no data-fixer type is given.
        return server.overworld().getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(TrophyRecords::new, TrophyRecords::load, null),
                NAME
        );
    }

    public Map<ResourceLocation, String> of(UUID player) {
        return Collections.unmodifiableMap(awards.getOrDefault(player, Map.of()));
    }

    public boolean has(UUID player, ResourceLocation trophy) {
        return awards.getOrDefault(player, Map.of()).containsKey(trophy);
    }

    public void add(UUID player, ResourceLocation trophy, String date) {
        // Awarding a trophy the player already has replaces the date but keeps its place in that
        // player's order.
        awards.computeIfAbsent(player, k -> new LinkedHashMap<>()).put(trophy, date);
        setDirty();
    }

    public boolean remove(UUID player, ResourceLocation trophy) {
        Map<ResourceLocation, String> m = awards.get(player);
        // False, with nothing marked dirty, when the player or the trophy is absent.
        boolean removed = m != null && m.remove(trophy) != null;
        if (removed) setDirty();
        return removed;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        CompoundTag players = new CompoundTag();
        awards.forEach((uuid, map) -> {
            CompoundTag t = new CompoundTag();
            map.forEach((id, date) -> t.putString(id.toString(), date));
            players.put(uuid.toString(), t);
        });
        tag.put("players", players);
        return tag;
    }

    private static TrophyRecords load(CompoundTag tag, HolderLookup.Provider registries) {
        TrophyRecords records = new TrophyRecords();
        CompoundTag players = tag.getCompound("players");
        for (String key : players.getAllKeys()) {
            UUID uuid;
            try {
                uuid = UUID.fromString(key);
            } catch (IllegalArgumentException e) {
                continue;
            }
            CompoundTag t = players.getCompound(key);
            Map<ResourceLocation, String> map = new LinkedHashMap<>();
            for (String id : t.getAllKeys()) {
                ResourceLocation rl = ResourceLocation.tryParse(id);
                if (rl != null) map.put(rl, t.getString(id));
            }
            records.awards.put(uuid, map);
        }
        return records;
    }
}
