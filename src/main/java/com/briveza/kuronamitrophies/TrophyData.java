/*
 * Pairs a Codec for saved NBT with a StreamCodec for the network, both covering the record's four
 * fields in declaration order, with the date kept as free text that nothing here parses.
 */
package com.briveza.kuronamitrophies;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.core.UUIDUtil;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

/** Which trophy this is, who was awarded it (by UUID and name) and on what date. */
public record TrophyData(ResourceLocation trophy, UUID recipient, String name, String date) {

    /**
     * Every field is required, so stored data missing one fails to decode and TrophyBlockEntity
     * keeps null for it.
     */
    public static final Codec<TrophyData> CODEC = RecordCodecBuilder.create(i -> i.group(
            ResourceLocation.CODEC.fieldOf("trophy").forGetter(TrophyData::trophy),
            UUIDUtil.CODEC.fieldOf("recipient").forGetter(TrophyData::recipient),
            Codec.STRING.fieldOf("name").forGetter(TrophyData::name),
            Codec.STRING.fieldOf("date").forGetter(TrophyData::date)
    ).apply(i, TrophyData::new));

    public static final StreamCodec<ByteBuf, TrophyData> STREAM_CODEC = StreamCodec.composite(
            ResourceLocation.STREAM_CODEC, TrophyData::trophy,
            UUIDUtil.STREAM_CODEC, TrophyData::recipient,
            ByteBufCodecs.STRING_UTF8, TrophyData::name,
            ByteBufCodecs.STRING_UTF8, TrophyData::date,
            TrophyData::new
    );
}
