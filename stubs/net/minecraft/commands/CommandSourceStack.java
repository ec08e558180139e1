// Stand-in for CommandSourceStack.
package net.minecraft.commands;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
public record CommandSourceStack(ServerPlayer getPlayer, int permissionLevel) {
    public boolean hasPermission(int level) { return permissionLevel >= level; }
    public MinecraftServer getServer() { return getPlayer.server; }
    /**
     * allowLogging is ignored here; the game would also tell operators and log.
     */
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) { getPlayer.sendSystemMessage(message.get()); }
    public void sendFailure(Component message) { getPlayer.sendSystemMessage(Component.literal("(failed) " + message.getString())); }
}
