// Stand-in for BlockEntityWithoutLevelRenderer.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.world.item.*;
public class BlockEntityWithoutLevelRenderer {
    public BlockEntityWithoutLevelRenderer(net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher dispatcher, net.minecraft.client.model.geom.EntityModelSet models) {}
    /**
     * Draws nothing; the game's draws chests, shields, beds.
     */
    public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {}
}
