// Stand-in for Item.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
public class Item {
    public Item(Properties properties) {}
    public String getDescriptionId() { return "item." + BuiltInRegistries.ITEM.getKey(this).toLanguageKey(); }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}
    public interface TooltipContext {}
    /** The stand-in keeps none of these. */
    public static class Properties {
        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties fireResistant() { return this; }
    }
}
