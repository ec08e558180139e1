// Stand-in for Inventory.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.*;
public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public ItemStack getItem(int slot) { return items.get(slot); }
    /**
     * Never merges stacks; Minecraft fills matching stacks before empty slots.
     */
    public boolean add(ItemStack stack) {
        for (int slot = 0; slot < items.size(); slot++) {
            if (!items.get(slot).isEmpty()) continue;
            items.set(slot, stack);
            System.out.println("inventory slot " + slot + ": " + stack);
            return true;
        }
        return false;
    }
}
