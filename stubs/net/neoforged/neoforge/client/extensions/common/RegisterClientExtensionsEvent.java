// Stand-in for RegisterClientExtensionsEvent.
package net.neoforged.neoforge.client.extensions.common;
import java.util.*;
import net.minecraft.world.item.*;
public class RegisterClientExtensionsEvent extends net.neoforged.bus.api.Event {
    /** Stand-in only. */
    static final Map<Item, IClientItemExtensions> ITEMS = new HashMap<>();
    public void registerItem(IClientItemExtensions extensions, Item... items) { for (Item item : items) ITEMS.put(item, extensions); }
}
