package com.briveza.kuronamitrophies;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The mod entry point.
 * <p>
 * Registration lives here rather than in the client entry point, so the data
 * components, the trophy block, its item, and its block entity exist on dedicated
 * servers too. Everything visual lives in {@link BrivezaTrophiesClient}.
 * <p>
 * Content registration rides the generic {@link RegisterEvent}.
 */
@Mod(Constants.MOD_ID)
public class BrivezaTrophies {

    public BrivezaTrophies(IEventBus modBus) {
        // Registration runs on the mod bus; commands, reloads and logins are game events on the
        // NeoForge bus.
        modBus.addListener(BrivezaTrophies::register);

        // Admin commands.
        NeoForge.EVENT_BUS.addListener((RegisterCommandsEvent e) ->
                TrophyCommand.register(e.getDispatcher()));

        // The definition reload, on /reload too.
        NeoForge.EVENT_BUS.addListener((AddReloadListenerEvent e) ->
                e.addListener(new TrophyDefinitions()));

        // On login, award any combined trophies the player now qualifies for.
        NeoForge.EVENT_BUS.addListener((PlayerEvent.PlayerLoggedInEvent e) -> {
            if (e.getEntity() instanceof ServerPlayer player) {
                // Catches combined trophies whose requirements were met while offline or after a
                // definition change.
                Trophies.awardCombined(player);
            }
        });
    }

    private static void register(RegisterEvent event) {
        event.register(Registries.DATA_COMPONENT_TYPE, h -> Content.registerComponents(h::register));
        event.register(Registries.BLOCK, h -> Content.registerBlocks(h::register));
        event.register(Registries.ITEM, h -> Content.registerItems(h::register));
        // The block entity type is built here, from the trophy block.
        event.register(Registries.BLOCK_ENTITY_TYPE, h -> Content.registerBlockEntities(
                BlockEntityType.Builder.of(TrophyBlockEntity::new, Content.TROPHY_BLOCK).build(null),
                h::register));
    }
}
