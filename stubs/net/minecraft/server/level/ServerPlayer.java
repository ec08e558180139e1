// Stand-in for ServerPlayer: what reaches the player is printed.
package net.minecraft.server.level;
import com.mojang.authlib.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public ServerGamePacketListenerImpl connection;
    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, profile); this.server = server; }
    /**
     * Every player gets permission level 4 here; the game uses the player's operator level.
     */
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, 4); }
    public void sendSystemMessage(Component message) { System.out.println("chat: " + message.getString()); }
    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) { System.out.println("sound: " + sound.getLocation()); }
}
