// Stand-in for IClientItemExtensions.
package net.neoforged.neoforge.client.extensions.common;
import net.minecraft.client.renderer.*;
public interface IClientItemExtensions {
    /**
     * Null if none is registered; NeoForge returns DEFAULT.
     */
    static IClientItemExtensions of(net.minecraft.world.item.ItemStack stack) { return RegisterClientExtensionsEvent.ITEMS.get(stack.getItem()); }
    BlockEntityWithoutLevelRenderer getCustomRenderer();
}
