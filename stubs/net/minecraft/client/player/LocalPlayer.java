// Stand-in for LocalPlayer.
package net.minecraft.client.player;
import net.minecraft.client.multiplayer.*;
public class LocalPlayer extends net.minecraft.world.entity.Entity {
    public final ClientPacketListener connection;
    public LocalPlayer(ClientLevel level, ClientPacketListener connection) { super(level); this.connection = connection; }
}
