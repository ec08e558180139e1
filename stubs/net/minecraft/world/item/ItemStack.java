// Stand-in for ItemStack.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR);
    private final Item item;
    private int count = 1;
    /**
     * Starts empty; Minecraft stacks also see the item's default components.
     */
    private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    public void shrink(int amount) { count -= amount; }
    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<? super T> type, T value) { return (T) (value == null ? components.remove(type) : components.put(type, value)); }
    /**
     * Ignores CUSTOM_NAME, which Minecraft checks before ITEM_NAME.
     */
    public Component getHoverName() {
        Component name = get(DataComponents.ITEM_NAME);
        return name != null ? name : Component.translatable(item.getDescriptionId());
    }
    public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>(List.of(getHoverName()));
        item.appendHoverText(this, context, lines, flag);
        return lines;
    }
    public String toString() { return count + " " + BuiltInRegistries.ITEM.getKey(item) + " " + components; }
}
