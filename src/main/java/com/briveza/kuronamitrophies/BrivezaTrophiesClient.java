package com.briveza.kuronamitrophies;

import com.briveza.kuronamitrophies.client.TrophyItemRenderer;
import com.briveza.kuronamitrophies.client.TrophyModels;
import com.briveza.kuronamitrophies.client.TrophyRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * The client entry point: visuals only.
 * <p>
 * Registers the trophy models, the block entity renderer and the item renderer. It
 * references client-only classes directly, so it is loaded on the client only.
 */
@Mod(value = Constants.MOD_ID, dist = Dist.CLIENT)
public final class BrivezaTrophiesClient {

    public BrivezaTrophiesClient(IEventBus modBus) {
        modBus.addListener(BrivezaTrophiesClient::setup);
        modBus.addListener(BrivezaTrophiesClient::models);
        modBus.addListener(BrivezaTrophiesClient::renderers);
        modBus.addListener(BrivezaTrophiesClient::items);

        if (DevShots.ENABLED) {
            // The tick hook is attached only when dev shots are enabled, so normal runs pay
            // nothing.
            NeoForge.EVENT_BUS.addListener((ClientTickEvent.Post e) -> DevShots.tick());
        }
    }

    /** Hands the trophy models their lookup of baked standalone models. */
    static void setup(FMLClientSetupEvent event) {
        // The lookup is handed over at setup, before baked models exist; it is only valid to call
        // after models load.
        TrophyModels.setLookup(BrivezaTrophiesClient::model);
    }

    /** The baked standalone model for an id, or null if it resolved to the missing model. */
    private static BakedModel model(ResourceLocation id) {
        ModelManager models = Minecraft.getInstance().getModelManager();
        BakedModel model = models.getModel(ModelResourceLocation.standalone(id));
        // A missing model is reported as null so callers can fall back instead of drawing the
        // missing texture.
        return model == models.getMissingModel() ? null : model;
    }

    /** Registers every model name the scan of the resources finds. */
    static void models(ModelEvent.RegisterAdditional event) {
        // Standalone models are only baked if registered here, so every model the scan finds must
        // be listed.
        TrophyModels.scan(Minecraft.getInstance().getResourceManager())
                .forEach(id -> event.register(ModelResourceLocation.standalone(id)));
    }

    /** The trophy block entity renderer. */
    static void renderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(Content.TROPHY_BLOCK_ENTITY, TrophyRenderer::new);
    }

    /** The trophy item's renderer, created on first use. */
    static void items(RegisterClientExtensionsEvent event) {
        event.registerItem(new IClientItemExtensions() {
            private BlockEntityWithoutLevelRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Created lazily because the dispatcher and entity models are not ready when
                // extensions are registered.
                if (renderer == null) {
                    Minecraft minecraft = Minecraft.getInstance();
                    renderer = new BlockEntityWithoutLevelRenderer(
                            minecraft.getBlockEntityRenderDispatcher(), minecraft.getEntityModels()) {
                        @Override
                        public void renderByItem(ItemStack stack, ItemDisplayContext ctx, PoseStack pose,
                                                 MultiBufferSource buffers, int light, int overlay) {
                            // All item rendering goes through the trophy renderer, ignoring the
                            // display context.
                            TrophyItemRenderer.render(stack, pose, buffers, light, overlay);
                        }
                    };
                }
                return renderer;
            }
        }, Content.TROPHY_ITEM);
    }
}
