// Stand-in for Player.
package net.minecraft.world.entity.player;
import com.mojang.authlib.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public abstract class Player extends Entity {
    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory();
    protected Player(Level level, GameProfile gameProfile) { super(level); this.gameProfile = gameProfile; uuid = gameProfile.getId(); }
    public GameProfile getGameProfile() { return gameProfile; }
    public Inventory getInventory() { return inventory; }
    /**
     * Plain name only; Minecraft adds team formatting and hover events.
     */
    public Component getDisplayName() { return Component.literal(gameProfile.getName()); }
}
