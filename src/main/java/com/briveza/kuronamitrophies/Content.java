package com.briveza.kuronamitrophies;

import java.util.function.BiConsumer;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * The mod's static content: the data-component types, the one block that backs every
 * trophy, the single trophy item, and the block entity that carries a trophy's contents
 * into the world.
 * <p>
 * Content is <em>declared</em> here but registered during the registry events in
 * {@link BrivezaTrophies}.
 */
public final class Content {

    /** Which trophy this is and who was given it, and when. */
    public static final DataComponentType<TrophyData> TROPHY_DATA = DataComponentType.<TrophyData>builder()
            .persistent(TrophyData.CODEC)
            .networkSynchronized(TrophyData.STREAM_CODEC)
            .build();

    /** The trophy's look: what it shows, how it is finished, and how it is mounted. */
    public static final DataComponentType<TrophyLook> TROPHY_LOOK = DataComponentType.<TrophyLook>builder()
            .persistent(TrophyLook.CODEC)
            .networkSynchronized(TrophyLook.STREAM_CODEC)
            .build();

    /**
     * One block backs every trophy; its look and identity live in the block entity, not in block
     * state.
     */
    public static final TrophyBlock TROPHY_BLOCK = new TrophyBlock(
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.GOLD)
                    // Easy to mine, but practically immune to explosions.
                    .strength(1.0f, 3_600_000.0f)
                    .sound(SoundType.METAL)
                    .noOcclusion()
                    // Pistons cannot move it.
                    .pushReaction(PushReaction.BLOCK));

    /**
     * Stacks of one only, since each stack carries its own recipient and date; fire-resistant so a
     * dropped trophy survives lava.
     */
    public static final TrophyItem TROPHY_ITEM =
            new TrophyItem(TROPHY_BLOCK, new Item.Properties().stacksTo(1).fireResistant());

    /** Assigned when the block entity type is registered. */
    public static BlockEntityType<TrophyBlockEntity> TROPHY_BLOCK_ENTITY;

    private Content() {}

    /**
     * The block, item and block entity all use the same path "trophy"; the two components need
     * distinct paths as they share one registry.
     */
    public static void registerComponents(BiConsumer<ResourceLocation, DataComponentType<?>> r) {
        r.accept(Constants.id("trophy"), TROPHY_DATA);
        r.accept(Constants.id("look"), TROPHY_LOOK);
    }

    public static void registerBlocks(BiConsumer<ResourceLocation, Block> r) {
        r.accept(Constants.id("trophy"), TROPHY_BLOCK);
    }

    public static void registerItems(BiConsumer<ResourceLocation, Item> r) {
        r.accept(Constants.id("trophy"), TROPHY_ITEM);
    }

    public static void registerBlockEntities(BlockEntityType<TrophyBlockEntity> trophy,
                                             BiConsumer<ResourceLocation, BlockEntityType<?>> r) {
        // Assigned before handing it to the registry so the client renderer registration can read
        // it.
        TROPHY_BLOCK_ENTITY = trophy;
        r.accept(Constants.id("trophy"), trophy);
    }
}
