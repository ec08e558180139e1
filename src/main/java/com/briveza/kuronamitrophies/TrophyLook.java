/*
 * Describes how a trophy is drawn as one immutable value, and carries two codecs for it. CODEC
 * reads and writes data files: every field is optional, and the defaults it fills in are exactly
 * the values in DEFAULT, with the colour kept as a hex string. STREAM_CODEC sends the same six
 * fields in a fixed order over the network, the enums as ordinals and the colour as a plain int.
 */
package com.briveza.kuronamitrophies;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import java.util.Locale;
import java.util.Optional;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.StringRepresentable;

/**
 * Everything that decides how a trophy is drawn.
 *
 * <p>The shape is either one of the built-in {@link Type forms}, coloured by the {@link Metal},
 * or a {@link #model resource-pack model}.
 */
public record TrophyLook(Type type,
                         Metal metal,
                         Optional<ResourceLocation> item,
                         int color,
                         Optional<ResourceLocation> model,
                         Pedestal pedestal) {

    /**
     * An empty object decoded through CODEC yields a look equal to this one.
     */
    public static final TrophyLook DEFAULT = new TrophyLook(Type.MODEL, Metal.GOLD, Optional.empty(), 0xFFD54A, Optional.empty(), Pedestal.LARGE);

    /**
     * Colour is written as '#' and six upper-case hex digits, so 0xFFD54A becomes "#FFD54A"; on
     * reading, parseColor turns a malformed string into the default colour rather than a decode
     * error.
     */
    public static final Codec<TrophyLook> CODEC = RecordCodecBuilder.create(i -> i.group(
            Type.CODEC.optionalFieldOf("type", Type.MODEL).forGetter(TrophyLook::type),
            Metal.CODEC.optionalFieldOf("metal", Metal.GOLD).forGetter(TrophyLook::metal),
            ResourceLocation.CODEC.optionalFieldOf("item").forGetter(TrophyLook::item),
            Codec.STRING.xmap(TrophyLook::parseColor, c -> String.format("#%06X", c)).optionalFieldOf("color", 0xFFD54A).forGetter(TrophyLook::color),
            ResourceLocation.CODEC.optionalFieldOf("model").forGetter(TrophyLook::model),
            Pedestal.CODEC.optionalFieldOf("pedestal", Pedestal.LARGE).forGetter(TrophyLook::pedestal)
    ).apply(i, TrophyLook::new));

    /**
     * Field order here fixes the byte layout, so both sides must run the same code; the colour
     * goes out unmasked as a full int.
     */
    public static final StreamCodec<ByteBuf, TrophyLook> STREAM_CODEC = StreamCodec.composite(
            Type.STREAM_CODEC, TrophyLook::type,
            Metal.STREAM_CODEC, TrophyLook::metal,
            ByteBufCodecs.optional(ResourceLocation.STREAM_CODEC), TrophyLook::item,
            ByteBufCodecs.INT, TrophyLook::color,
            ByteBufCodecs.optional(ResourceLocation.STREAM_CODEC), TrophyLook::model,
            Pedestal.STREAM_CODEC, TrophyLook::pedestal,
            TrophyLook::new
    );

    /**
     * Accepts a hex colour with or without a leading {@code #}; a bad value gives the default
     * colour instead of failing.
     */
    private static int parseColor(String s) {
        String hex = s.startsWith("#") ? s.substring(1) : s;
        try {
            // The mask keeps the low 24 bits, so "7F112233" gives 0x112233; an eight-digit value
            // whose first byte is 80 hex or above overflows int and lands in the catch.
            return Integer.parseInt(hex, 16) & 0xFFFFFF;
        } catch (NumberFormatException e) {
            return 0xFFD54A;
        }
    }

    public enum Type implements StringRepresentable {
        STATUE, CUP, CREST, STAR, MODEL;

        public static final Codec<Type> CODEC = StringRepresentable.fromEnum(Type::values);
        /**
         * Ids are ordinals, so reordering or inserting constants changes what a received id means;
         * an id outside the range throws when the array is indexed.
         */
        public static final StreamCodec<ByteBuf, Type> STREAM_CODEC = ByteBufCodecs.idMapper(i -> values()[i], Enum::ordinal);

        @Override
        public String getSerializedName() {
            // Locale.ROOT keeps the lowercase name, such as "statue", the same whatever the
            // default locale is.
            return name().toLowerCase(Locale.ROOT);
        }
    }

    /**
     * The metal of a trophy, with its base colour.
     */
    public enum Metal implements StringRepresentable {
        COPPER(0xD07A4B),
        SILVER(0xD8DDE2),
        GOLD(0xF2BE36),
        DIAMOND(0x6FE6DA);

        public static final Codec<Metal> CODEC = StringRepresentable.fromEnum(Metal::values);
        public static final StreamCodec<ByteBuf, Metal> STREAM_CODEC = ByteBufCodecs.idMapper(i -> values()[i], Enum::ordinal);

        /**
         * Packed as 0xRRGGBB.
         */
        public final int base;

        Metal(int base) {
            this.base = base;
        }

        @Override
        public String getSerializedName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public enum Pedestal implements StringRepresentable {
        /** The default. */
        LARGE(5),
        SMALL(2);

        public static final Codec<Pedestal> CODEC = StringRepresentable.fromEnum(Pedestal::values);
        public static final StreamCodec<ByteBuf, Pedestal> STREAM_CODEC = ByteBufCodecs.idMapper(i -> values()[i], Enum::ordinal);

        /** The ring top, in sixteenths of a block. */
        public final int top;

        Pedestal(int top) {
            this.top = top;
        }

        @Override
        public String getSerializedName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
