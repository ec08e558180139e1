/*
 * Keeps a placed trophy's data, look and item name, any of which may be null, and moves them
 * between three forms: the item's data components on placing and dropping, NBT under the keys
 * trophy, look and item_name for saving, and that same NBT sent to clients. The read and write
 * helpers handle each field on its own. An absent or undecodable key leaves only that field null,
 * and a null field writes no key.
 */
package com.briveza.kuronamitrophies;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/** A placed trophy: the item's data, look and name. */
public class TrophyBlockEntity extends BlockEntity {

    private @Nullable TrophyData data;
    private @Nullable TrophyLook look;
    private @Nullable Component itemName;

    public TrophyBlockEntity(BlockPos pos, BlockState state) {
        super(Content.TROPHY_BLOCK_ENTITY, pos, state);
    }

    public @Nullable TrophyData data() {
        return data;
    }

    /** A trophy placed without a look shows the default one. */
    public TrophyLook look() {
        return look == null ? TrophyLook.DEFAULT : look;
    }

    public @Nullable Component itemName() {
        return itemName;
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // Each field is reassigned, so a key missing from this tag clears a value from an earlier
        // load.
        data = read(TrophyData.CODEC, tag, "trophy");
        look = read(TrophyLook.CODEC, tag, "look");
        itemName = read(ComponentSerialization.CODEC, tag, "item_name");
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        write(TrophyData.CODEC, tag, "trophy", data);
        write(TrophyLook.CODEC, tag, "look", look);
        write(ComponentSerialization.CODEC, tag, "item_name", itemName);
    }

    /** Null for a missing key, or one that does not decode (logged). */
    private static <T> @Nullable T read(Codec<T> codec, CompoundTag tag, String key) {
        if (!tag.contains(key)) return null;
        // resultOrPartial passes the error to the log and still returns a partial value if the
        // codec produced one.
        return codec.parse(NbtOps.INSTANCE, tag.get(key)).resultOrPartial(Constants.LOG::error).orElse(null);
    }

    private static <T> void write(Codec<T> codec, CompoundTag tag, String key, @Nullable T value) {
        // getOrThrow makes a value the codec cannot encode fail the save instead of disappearing.
        if (value != null) tag.put(key, codec.encodeStart(NbtOps.INSTANCE, value).getOrThrow());
    }

    @Override
    protected void applyImplicitComponents(BlockEntity.DataComponentInput input) {
        // Runs when the block is placed from a stack; a component the stack lacks leaves that
        // field null.
        data = input.get(Content.TROPHY_DATA);
        look = input.get(Content.TROPHY_LOOK);
        itemName = input.get(DataComponents.ITEM_NAME);
    }

    @Override
    protected void collectImplicitComponents(DataComponentMap.Builder components) {
        components.set(Content.TROPHY_DATA, data).set(Content.TROPHY_LOOK, look).set(DataComponents.ITEM_NAME, itemName);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // BlockEntity's default update tag is empty, so without this the client would see no data
        // and the default look.
        return saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // Carries getUpdateTag's NBT when a block update is sent to clients already tracking the
        // chunk.
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
