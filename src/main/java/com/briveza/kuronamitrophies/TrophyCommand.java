/*
 * Registers a command tree whose three sub-commands each take a player selector and a trophy id.
 * The shared executor runs the sub-command's Action once for each selected player. It turns the
 * returned key into a translated message with the trophy id and the player's name and reports it
 * as a success or failure. The command's result is the number of players that succeeded.
 */
package com.briveza.kuronamitrophies;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/** {@code /trophy award|revoke|regive <targets> <trophy>}, for operators. */
public final class TrophyCommand {

    private TrophyCommand() {}

    /** One sub-command for one target: the key of its message, "+" first when it succeeded. */
    private interface Action {
        String run(ServerPlayer player, ResourceLocation trophy);
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The level-2 requirement on the root covers every sub-command, so the actions do not
        // check permission again.
        dispatcher.register(Commands.literal("trophy")
                .requires(source -> source.hasPermission(2))
                .then(sub("award", (player, trophy) -> switch (Trophies.award(player, trophy)) {
                    // With no default, adding a constant to the award result breaks compilation
                    // here until it gets a key.
                    case AWARDED -> "+awarded";
                    case ALREADY_HAS -> "already_has";
                    case UNKNOWN -> "unknown";
                }))
                // Only the record goes, so the trophy can be awarded again; items handed out stay.
                .then(sub("revoke", (player, trophy) ->
                        TrophyRecords.get(player.server).remove(player.getUUID(), trophy) ? "+revoked" : "not_held"))
                .then(sub("regive", (player, trophy) ->
                        Trophies.regive(player, trophy) ? "+regiven" : "not_recorded")));
    }

    private static LiteralArgumentBuilder<CommandSourceStack> sub(String name, Action action) {
        return Commands.literal(name).then(Commands.argument("targets", EntityArgument.players())
                .then(Commands.argument("trophy", ResourceLocationArgument.id()).executes(ctx -> {
                    ResourceLocation trophy = ResourceLocationArgument.getId(ctx, "trophy");
                    int done = 0;
                    for (ServerPlayer player : EntityArgument.getPlayers(ctx, "targets")) {
                        String key = action.run(player, trophy);
                        // The plus is stripped first: "+awarded" for trophy kttest:a and player
                        // Tester looks up commands.<mod id>.awarded with the arguments kttest:a
                        // and Tester.
                        Component message = Component.translatable("commands." + Constants.MOD_ID + "." + key.replace("+", ""),
                                trophy.toString(), player.getDisplayName());
                        if (key.startsWith("+")) {
                            // true also broadcasts the success to other operators and to the
                            // server log.
                            ctx.getSource().sendSuccess(() -> message, true);
                            done++;
                        } else {
                            ctx.getSource().sendFailure(message);
                        }
                    }
                    // A run where every target fails returns 0.
                    return done;
                })));
    }
}
