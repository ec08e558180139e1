// Stand-in for ItemEntity.
package net.minecraft.world.entity.item;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class ItemEntity extends Entity {
    private final ItemStack item;
    private UUID target;
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) { super(level); setPos(x, y, z); this.item = item; }
    public ItemStack getItem() { return item; }
    public void setTarget(UUID target) { this.target = target; }
    /**
     * Ignored here; Minecraft blocks pickup for this many ticks.
     */
    public void setPickUpDelay(int pickupDelay) {}
    public String toString() { return item + " at " + position() + " for " + target; }
}
