package com.briveza.kuronamitrophies;

import java.time.LocalDate;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Turning a definition into a trophy sitting in a backpack, and the bookkeeping that
 * goes with it. Recording and handing out happen together.
 */
public final class Trophies {

    private Trophies() {}

    public enum Result {
        AWARDED,
        /** The record holds this trophy already. */
        ALREADY_HAS,
        /** No trophy definition carries this id. */
        UNKNOWN
    }

    /**
     * Records a trophy for a player, hands it to them and celebrates it, then awards any
     * combined trophies that became complete. A trophy already on record is not given again.
     */
    public static Result award(ServerPlayer player, ResourceLocation trophy) {
        TrophyDefinition def = TrophyDefinitions.get(trophy);
        if (def == null) return Result.UNKNOWN;

        TrophyRecords records = TrophyRecords.get(player.server);
        // A trophy is recorded once per player; a second award returns ALREADY_HAS and gives
        // nothing.
        if (records.has(player.getUUID(), trophy)) return Result.ALREADY_HAS;

        String awarded = LocalDate.now().toString();
        // Recorded before giving, so awardCombined below sees this trophy as held.
        records.add(player.getUUID(), trophy, awarded);
        give(player, trophy, def, awarded);
        celebrate(player, def);
        // Runs after recording, so a combined trophy needing this one is granted in the same call.
        awardCombined(player);
        return Result.AWARDED;
    }

    /**
     * Hands a recorded trophy out again with its <em>recorded</em> date. No celebration:
     * this is redelivery, not earning.
     *
     * @return false if the trophy is unknown or the record holds nothing for it
     */
    public static boolean regive(ServerPlayer player, ResourceLocation trophy) {
        TrophyDefinition def = TrophyDefinitions.get(trophy);
        // The recorded date is reused, so a redelivered item matches the original award.
        String awarded = TrophyRecords.get(player.server).of(player.getUUID()).get(trophy);
        if (def == null || awarded == null) return false;
        give(player, trophy, def, awarded);
        return true;
    }

    /**
     * Walks the definitions and awards every combined trophy whose requirements this
     * player holds but has not been awarded — then again until nothing changes, so a
     * trophy required by another combined trophy still cascades.
     * <p>
     * An empty {@code requires} set is an ordinary trophy and is never auto-granted.
     */
    public static void awardCombined(ServerPlayer player) {
        TrophyRecords records = TrophyRecords.get(player.server);
        boolean changed = true;

        // Repeats until a pass awards nothing; each award adds a record, so the loop ends after at
        // most one pass per definition.
        while (changed) {
            changed = false;

            for (Map.Entry<ResourceLocation, TrophyDefinition> entry : TrophyDefinitions.all().entrySet()) {
                TrophyDefinition def = entry.getValue();
                // Empty requirements mark an ordinary trophy, never granted here.
                if (def.requires().isEmpty()) continue;
                if (records.has(player.getUUID(), entry.getKey())) continue;
                // Every requirement must be on record; partial sets are skipped.
                if (!def.requires().stream().allMatch(r -> records.has(player.getUUID(), r))) continue;

                String awarded = LocalDate.now().toString();
                records.add(player.getUUID(), entry.getKey(), awarded);
                give(player, entry.getKey(), def, awarded);
                celebrate(player, def);
                changed = true;
            }
        }
    }

    /**
     * The item for a definition, awarded on a given date: its identity, recipient and
     * date, its display name, its rarity, and its look.
     */
    public static ItemStack stack(ResourceLocation trophy, TrophyDefinition def, ServerPlayer player, String awarded) {
        ItemStack stack = new ItemStack(Content.TROPHY_ITEM);
        stack.set(Content.TROPHY_DATA,
                new TrophyData(trophy, player.getUUID(), player.getGameProfile().getName(), awarded));
        stack.set(DataComponents.ITEM_NAME, def.name());
        stack.set(DataComponents.RARITY, def.rarity());
        stack.set(Content.TROPHY_LOOK, def.look());
        return stack;
    }

    private static void give(ServerPlayer player, ResourceLocation trophy, TrophyDefinition def, String awarded) {
        ItemStack stack = stack(trophy, def, player, awarded);
        // Full backpack: drop it at the player, for that player to pick up.
        if (!player.getInventory().add(stack)) {
            ItemEntity dropped = new ItemEntity(player.level(), player.getX(), player.getY(), player.getZ(), stack);
            // Targeted at the player with a 40-tick delay so the drop goes back to its owner.
            dropped.setTarget(player.getUUID());
            dropped.setPickUpDelay(40);
            player.level().addFreshEntity(dropped);
        }
    }

    /** Shows the award as an on-screen title and plays the challenge-complete sound. */
    private static void celebrate(ServerPlayer player, TrophyDefinition def) {
        // No connection means no client to show a title to, so only the sound and title are
        // skipped; the award still stands.
        if (player.connection == null) return;
        Component word = Component.translatable("briveza_trophies.awarded");
        Component name = def.name();
        // A short name is shown as the title with "awarded" below it; a long one
        // goes into the subtitle, with "awarded" as the title.
        boolean fits = lineWidth(name) <= TITLE_CHARS;
        // Fade in 10 ticks, stay 60, fade out 20.
        player.connection.send(new ClientboundSetTitlesAnimationPacket(10, 60, 20));
        player.connection.send(new ClientboundSetSubtitleTextPacket(fits ? word : name));
        // The subtitle is sent before the title, since the title packet is what triggers the
        // display.
        player.connection.send(new ClientboundSetTitleTextPacket(fits ? name : word));
        player.playNotifySound(SoundEvents.UI_TOAST_CHALLENGE_COMPLETE, SoundSource.MASTER, 1.0f, 1.0f);
    }

    /**
     * Approximate width of a text in characters: characters from U+2E80 on count as
     * 1.6, all others as 1.
     */
    private static double lineWidth(Component text) {
        String s = text.getString();
        double w = 0;
        // Wide scripts are weighted 1.6 since such glyphs render wider than Latin ones.
        for (int i = 0; i < s.length(); i++) w += s.charAt(i) < 0x2e80 ? 1 : 1.6;
        return w;
    }

    /** The widest name, by {@link #lineWidth}, that is still shown as the title. */
    private static final double TITLE_CHARS = 9;
}
