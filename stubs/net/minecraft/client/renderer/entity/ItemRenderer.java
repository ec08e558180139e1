// Stand-in for ItemRenderer.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.client.extensions.common.*;
public class ItemRenderer {
    public BakedModel getModel(ItemStack stack, Level level, Entity entity, int seed) {
        // Level, entity and seed are ignored, so item model overrides never apply; the game
        // resolves them through the model's overrides.
        return Minecraft.getInstance().getModelManager().getModel(ModelResourceLocation.inventory(BuiltInRegistries.ITEM.getKey(stack.getItem())));
    }
    public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose, MultiBufferSource buffers, Level level, int seed) {
        Minecraft.getInstance().frame.add("item " + BuiltInRegistries.ITEM.getKey(stack.getItem()) + " " + context);
        BakedModel model = getModel(stack, level, null, seed);
        if (model.isCustomRenderer()) IClientItemExtensions.of(stack).getCustomRenderer().renderByItem(stack, context, pose, buffers, light, overlay);
        else Minecraft.getInstance().getBlockRenderer().getModelRenderer().renderModel(pose.last(), buffers.getBuffer(Sheets.cutoutBlockSheet()), null, model, 1F, 1F, 1F, light, overlay);
    }
}
