// Stand-in for BlockPlaceContext.
package net.minecraft.world.item.context;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public record BlockPlaceContext(Level getLevel, Player player, ItemStack getItemInHand, BlockHitResult hit) {
    public Direction getClickedFace() { return hit.getDirection(); }
    /**
     * Always the neighbour; Minecraft uses the clicked block itself when it is replaceable.
     */
    public BlockPos getClickedPos() { return hit.getBlockPos().relative(hit.getDirection()); }
    public Direction getHorizontalDirection() { return player == null ? Direction.NORTH : player.getDirection(); }
}
