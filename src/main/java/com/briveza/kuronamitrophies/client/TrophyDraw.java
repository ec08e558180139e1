package com.briveza.kuronamitrophies.client;

import com.briveza.kuronamitrophies.Constants;
import com.briveza.kuronamitrophies.TrophyData;
import com.briveza.kuronamitrophies.TrophyLook;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.Nullable;

/**
 * Draws one trophy: a pedestal (or, on a wall, a shelf) with its shape on top.
 *
 * <p>A {@code MODEL} trophy draws its resource-pack model instead; when that model is missing it
 * falls back to a gold cup.
 */
public final class TrophyDraw {

    private TrophyDraw() {
    }

    public static final ResourceLocation SHELF = Constants.id("trophy/shelf");
    public static final ResourceLocation STAR = Constants.id("trophy/star");

    /**
     * The height the shapes are modelled to stand at: three sixteenths up. Each pedestal lifts
     * them by the difference to its own top.
     */
    private static final float PEDESTAL_TOP = 0.1875F;

    public static ResourceLocation pedestal(TrophyLook.Pedestal size) {
        return Constants.id("trophy/pedestal_" + size.getSerializedName());
    }

    public static ResourceLocation cup(TrophyLook.Metal metal) {
        return Constants.id("trophy/cup_" + metal.getSerializedName());
    }

    public static ResourceLocation crest(TrophyLook.Metal metal) {
        return Constants.id("trophy/crest_" + metal.getSerializedName());
    }

    public static void draw(@Nullable TrophyData data,
                            TrophyLook look,
                            boolean wall,
                            PoseStack pose,
                            MultiBufferSource buffers,
                            int light,
                            int overlay,
                            float time
    ) {
        if (look.type() != TrophyLook.Type.MODEL) {
            // On a wall the shelf takes the pedestal's place and the shape is not lifted; a
            // crest on a wall hangs without a shelf.
            ResourceLocation base = wall ? SHELF : pedestal(look.pedestal());
            // For example, LARGE gives 5/16 - 3/16 = 0.125 up, and SMALL gives 2/16 - 3/16 =
            // -0.0625, slightly down.
            float lift = wall ? 0F : look.pedestal().top / 16F - PEDESTAL_TOP;
            if (!wall || look.type() != TrophyLook.Type.CREST) model(base, pose, buffers, light, overlay);
            pose.pushPose();
            pose.translate(0F, lift, 0F);
            shape(look, wall, pose, buffers, light, overlay, time);
            pose.popPose();
            return;
        }

        // The look's own model wins over the one registered for the trophy.
        ResourceLocation id = look.model().orElse(data == null ? null : TrophyModels.modelOf(data.trophy()));
        BakedModel own = id == null ? null : TrophyModels.raw(id);
        BakedModel onWall = id != null && wall ? TrophyModels.raw(id.withSuffix("_wall")) : null;
        if (onWall != null) {
            // A dedicated wall model brings its own mounting, so no shelf is drawn.
            render(onWall, pose, buffers, light, overlay, 1F, 1F, 1F);
        } else if (own != null) {
            // A standing model on a wall gets the shelf under it.
            if (wall) model(SHELF, pose, buffers, light, overlay);
            render(own, pose, buffers, light, overlay, 1F, 1F, 1F);
        } else {
            // The fallback is type CUP, so this recursion takes the first branch and goes one
            // level only.
            draw(data, new TrophyLook(TrophyLook.Type.CUP, TrophyLook.Metal.GOLD, look.item(), look.color(), look.model(), look.pedestal()), wall, pose, buffers, light, overlay, time);
        }
    }

    private static void shape(TrophyLook look, boolean wall, PoseStack pose, MultiBufferSource buffers, int light, int overlay, float time) {
        switch (look.type()) {
            case STATUE -> statue(look, pose, buffers, light, overlay);
            case CUP -> model(cup(look.metal()), pose, buffers, light, overlay);
            case CREST -> {
                // On a wall the crest is moved down a sixteenth and along z to hang on it.
                if (wall) pose.translate(0F, -0.0625F, 0.40625F);
                model(crest(look.metal()), pose, buffers, light, overlay);
                crestItem(look, pose, buffers, light, overlay);
            }
            case STAR -> star(look, pose, buffers, overlay, time);
            default -> {
            }
        }
    }

    private static ItemStack itemOf(TrophyLook look) {
        // An unknown item id, or one that gives an empty stack, shows a nether star.
        return look.item().map(BuiltInRegistries.ITEM::get).map(ItemStack::new).filter(s -> !s.isEmpty()).orElseGet(() -> new ItemStack(Items.NETHER_STAR));
    }

    /**
     * The look's item, flattened onto the crest's face.
     */
    private static void crestItem(TrophyLook look, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
        Minecraft mc = Minecraft.getInstance();

        pose.pushPose();
        pose.translate(0.5F, 0.65625F, 0.4125F);
        pose.mulPose(Axis.YP.rotationDegrees(180F));
        pose.scale(0.4F, 0.4F, 0.02F);

        mc.getItemRenderer().renderStatic(itemOf(look), ItemDisplayContext.FIXED, light, overlay, pose, buffers, mc.level, 0);
        pose.popPose();
    }

    /**
     * A slowly bobbing, spinning star tinted with the look's colour, drawn at full brightness.
     */
    private static void star(TrophyLook look, PoseStack pose, MultiBufferSource buffers, int overlay, float time) {
        BakedModel m = TrophyModels.raw(STAR);
        if (m == null) return;

        float r = ((look.color() >> 16) & 0xFF) / 255F;
        float g = ((look.color() >> 8) & 0xFF) / 255F;
        float b = (look.color() & 0xFF) / 255F;

        pose.pushPose();
        pose.translate(0.5F, 0F, 0.5F);
        // time is in ticks, so the bob cycles about every 126 ticks (2π·20), with an amplitude of
        // 0.03 blocks.
        pose.translate(0F, (float) Math.sin(time / 20F) * 0.03F, 0F);
        // 1.5 degrees per tick gives one full turn every 240 ticks.
        pose.mulPose(Axis.YP.rotationDegrees(time * 1.5F));
        pose.translate(-0.5F, 0F, -0.5F);
        // Full brightness keeps the star at its colour whatever the light around it.
        render(m, pose, buffers, LightTexture.FULL_BRIGHT, overlay, r, g, b);
        pose.popPose();
    }

    private static void statue(TrophyLook look, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
        ItemStack stack = itemOf(look);
        Minecraft mc = Minecraft.getInstance();
        BakedModel model = mc.getItemRenderer().getModel(stack, mc.level, null, 0);
        // A custom-rendered item has no quads to recolour; for a block item the block's own
        // model is used instead.
        if (model.isCustomRenderer() && stack.getItem() instanceof BlockItem block) {
            model = mc.getBlockRenderer().getBlockModel(block.getBlock().defaultBlockState());
        }

        pose.pushPose();
        pose.translate(0.5F, 0.5475F, 0.5F);
        pose.mulPose(Axis.YP.rotationDegrees(180F));
        pose.scale(0.72F, 0.72F, 0.72F);

        // One recoloured texture per item and metal.
        String key = BuiltInRegistries.ITEM.getKey(stack.getItem()) + "/" + look.metal().getSerializedName();
        StatueTextures.Statue statue = StatueTextures.get(key, model, look.metal());
        if (statue == null) {
            // Without recolourable quads, the item is drawn normally through a wrapper that tints
            // it with the metal.
            mc.getItemRenderer().renderStatic(stack, ItemDisplayContext.FIXED, light, overlay, pose, new MetalTint(buffers, look.metal()), mc.level, 0);
        } else {
            // Drawn by hand so the quads use the recoloured texture instead of the atlas.
            model.getTransforms().getTransform(ItemDisplayContext.FIXED).apply(false, pose);
            // Model coordinates run from 0 to 1; centre them on the origin.
            pose.translate(-0.5F, -0.5F, -0.5F);
            drawStatue(statue, pose.last(), buffers.getBuffer(RenderType.entityCutoutNoCull(statue.texture())), light, overlay);
        }
        pose.popPose();
    }

    /**
     * Draws the statue's quads with their UVs moved from the atlas sprite into the sprite's box
     * in the statue texture; a quad whose sprite has no box is skipped.
     */
    private static void drawStatue(StatueTextures.Statue statue, PoseStack.Pose pose, VertexConsumer out, int light, int overlay) {
        for (BakedQuad quad : statue.quads()) {
            TextureAtlasSprite sprite = quad.getSprite();
            float[] box = statue.boxes().get(sprite.contents());
            if (box == null) continue;

            int[] v = quad.getVertices();
            // The stride is read from the array, so any vertex format holding position at 0–2, UV
            // at 4–5 and the normal at 7 works.
            int stride = v.length / 4;
            Vec3i face = quad.getDirection().getNormal();
            for (int i = 0; i < 4; i++) {
                int o = i * stride;
                // Atlas UVs are normalised to 0–1 within the sprite, then mapped into the sprite's
                // box.
                float u = (Float.intBitsToFloat(v[o + 4]) - sprite.getU0()) / (sprite.getU1() - sprite.getU0());
                float w = (Float.intBitsToFloat(v[o + 5]) - sprite.getV0()) / (sprite.getV1() - sprite.getV0());

                // Packed normal; a quad without one uses its face direction.
                int n = v[o + 7];
                // Each component is a signed byte scaled by 127, so the cast to byte keeps the
                // sign.
                float nx = (byte) (n & 0xFF) / 127F;
                float ny = (byte) (n >> 8 & 0xFF) / 127F;
                float nz = (byte) (n >> 16 & 0xFF) / 127F;
                if (nx == 0F && ny == 0F && nz == 0F) {
                    nx = face.getX();
                    ny = face.getY();
                    nz = face.getZ();
                }

                out.addVertex(pose, Float.intBitsToFloat(v[o]), Float.intBitsToFloat(v[o + 1]), Float.intBitsToFloat(v[o + 2]))
                        .setColor(255, 255, 255, 255)
                        .setUv(box[0] + u * (box[2] - box[0]), box[1] + w * (box[3] - box[1]))
                        .setOverlay(overlay)
                        .setLight(light)
                        .setNormal(pose, nx, ny, nz);
            }
        }
    }

    private static void model(ResourceLocation id, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
        BakedModel m = TrophyModels.raw(id);
        // A missing model draws nothing rather than failing.
        if (m != null) render(m, pose, buffers, light, overlay, 1F, 1F, 1F);
    }

    private static void render(BakedModel m, PoseStack pose, MultiBufferSource buffers, int light, int overlay, float r, float g, float b) {
        Minecraft.getInstance().getBlockRenderer().getModelRenderer().renderModel(pose.last(), buffers.getBuffer(Sheets.cutoutBlockSheet()), null, m, r, g, b, light, overlay);
    }
}
