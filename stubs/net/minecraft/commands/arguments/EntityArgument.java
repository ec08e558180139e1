// Stand-in for EntityArgument: @s, @a, @p (here the first player) or a player's name.
package net.minecraft.commands.arguments;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument players() { return new EntityArgument(); }
    public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        // Caps matches at 99; real @a has no cap.
        List<ServerPlayer> players = context.getSource().getServer().overworld().players().stream().filter(p -> selector.matches("@[ap]")
                || p.getGameProfile().getName().equals(selector) || selector.equals("@s") && p == context.getSource().getPlayer()).limit(selector.equals("@p") ? 1 : 99).toList();
        if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
        return players;
    }
    public String parse(StringReader reader) { return reader.getRemaining(); }
}
