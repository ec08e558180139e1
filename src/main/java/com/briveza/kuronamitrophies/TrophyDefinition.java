/*
 * Decodes one trophy file from a data pack, where only name is required and rarity, look and
 * requires default to common, the default look and an empty list.
 */
package com.briveza.kuronamitrophies;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Rarity;

/** A trophy as a data pack defines it; {@code requires} is empty for an ordinary trophy. */
public record TrophyDefinition(Component name, Rarity rarity, TrophyLook look, List<ResourceLocation> requires) {

    /**
     * A field that is present but invalid, such as an unknown rarity, fails the whole definition
     * instead of taking its default.
     */
    public static final Codec<TrophyDefinition> CODEC = RecordCodecBuilder.create(i -> i.group(
            ComponentSerialization.CODEC.fieldOf("name").forGetter(TrophyDefinition::name),
            Rarity.CODEC.optionalFieldOf("rarity", Rarity.COMMON).forGetter(TrophyDefinition::rarity),
            TrophyLook.CODEC.optionalFieldOf("look", TrophyLook.DEFAULT).forGetter(TrophyDefinition::look),
            ResourceLocation.CODEC.listOf().optionalFieldOf("requires", List.of()).forGetter(TrophyDefinition::requires)
    ).apply(i, TrophyDefinition::new));
}
