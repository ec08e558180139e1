/*
 * Draws a trophy block entity each frame, plus a floating two-line label when the crosshair is on
 * that block. TrophyDraw draws the trophy inside a pose turned to match the block's FACING, using
 * an animation time in ticks. The label is drawn after that pose is popped, so it faces the camera
 * rather than the block.
 */
package com.briveza.kuronamitrophies.client;

import com.briveza.kuronamitrophies.TrophyBlock;
import com.briveza.kuronamitrophies.TrophyBlockEntity;
import com.briveza.kuronamitrophies.TrophyData;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import org.joml.Matrix4f;

public class TrophyRenderer implements BlockEntityRenderer<TrophyBlockEntity> {
    private final Font font;

    public TrophyRenderer(BlockEntityRendererProvider.Context context) {
        this.font = context.getFont();
    }

    @Override
    public void render(TrophyBlockEntity be, float partialTick, PoseStack pose,
                       MultiBufferSource buffers, int light, int overlay) {
        var data = be.data();
        pose.pushPose();
        pose.translate(0.5, 0.0, 0.5);
        // The rotation turns about the block centre: a north-facing block (yRot 180) gets 0
        // degrees, and a south-facing one gets 180.
        pose.mulPose(Axis.YP.rotationDegrees(180.0F - be.getBlockState().getValue(TrophyBlock.FACING).toYRot()));
        pose.translate(-0.5, 0.0, -0.5);
        // Game ticks plus the frame's partial tick give smooth motion between ticks. With no
        // level, the time stays at 0.
        float time = be.getLevel() == null ? 0.0F : be.getLevel().getGameTime() + partialTick;
        TrophyDraw.draw(data, be.look(), be.getBlockState()
                        .getValue(TrophyBlock.WALL), pose, buffers, light, overlay, time);
        pose.popPose();

        // The label needs trophy data and shows only on the block under the crosshair.
        if (data != null && isLookedAt(be)) {
            renderEngraving(be, data, pose, buffers, light);
        }
    }

    private static boolean isLookedAt(TrophyBlockEntity be) {
        var hit = Minecraft.getInstance().hitResult;
        return hit instanceof BlockHitResult bhr
                && hit.getType() == HitResult.Type.BLOCK && bhr.getBlockPos().equals(be.getBlockPos());
    }

    private void renderEngraving(TrophyBlockEntity be, TrophyData data, PoseStack pose,
                                 MultiBufferSource buffers, int light) {
        Component title = be.itemName() != null ? be.itemName() : Component.empty();
        Component name = Component.literal(data.name());

        pose.pushPose();
        pose.translate(0.5, 1.15, 0.5);
        pose.mulPose(Minecraft.getInstance().getEntityRenderDispatcher().cameraOrientation());
        // Negative y flips the glyphs upright, because text y grows downward; 0.025 shrinks font
        // pixels to block scale.
        pose.scale(0.025F, -0.025F, 0.025F);
        Matrix4f m = pose.last().pose();
        // The opacity, from 0 to 1, becomes the alpha byte; for example, 0.25 gives 63 << 24.
        int bg = (int) (Minecraft.getInstance().options
                .getBackgroundOpacity(0.25F) * 255.0F) << 24;
        drawLine(title, -10.0F, m, buffers, bg, light);
        drawLine(name, 0.0F, m, buffers, bg, light);
        pose.popPose();
    }

    /**
     * The text is centred on x. The faint see-through pass stays visible behind blocks, and the
     * second pass draws it opaque where nothing is in the way.
     */
    private void drawLine(Component text, float y, Matrix4f m, MultiBufferSource buffers, int bg, int light) {
        float x = -font.width(text) / 2.0F;
        font.drawInBatch(text, x, y, 0x20FFFFFF, false, m, buffers, Font.DisplayMode.SEE_THROUGH, bg, light);
        font.drawInBatch(text, x, y, 0xFFFFFFFF, false, m, buffers, Font.DisplayMode.NORMAL, 0, light);
    }
}
