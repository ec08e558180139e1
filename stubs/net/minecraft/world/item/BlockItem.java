// Stand-in for BlockItem.
package net.minecraft.world.item;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }
    public Block getBlock() { return block; }
    public String getDescriptionId() { return block.getDescriptionId(); }
    /**
     * Skips Minecraft's placement checks and sound, and shrinks the stack even in creative mode.
     */
    public void place(BlockPlaceContext context) {
        BlockState state = block.getStateForPlacement(context);
        if (state == null) return;
        context.getLevel().setBlock(context.getClickedPos(), state, 11);
        BlockEntity be = context.getLevel().getBlockEntity(context.getClickedPos());
        if (be != null) { be.applyComponentsFromItemStack(context.getItemInHand()); be.setChanged(); }
        context.getItemInHand().shrink(1);
    }
}
