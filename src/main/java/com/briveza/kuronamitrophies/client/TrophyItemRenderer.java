/*
 * Draws a trophy item stack by passing its data and look components to TrophyDraw as a standing
 * trophy, using the default look when the stack has none.
 */
package com.briveza.kuronamitrophies.client;

import com.briveza.kuronamitrophies.Content;
import com.briveza.kuronamitrophies.TrophyData;
import com.briveza.kuronamitrophies.TrophyLook;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemStack;

public final class TrophyItemRenderer {

    private TrophyItemRenderer() {
    }

    public static void render(ItemStack stack, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
        TrophyLook look = stack.get(Content.TROPHY_LOOK);
        Minecraft mc = Minecraft.getInstance();
        // Game time in ticks plus the partial tick, e.g. 100.5 halfway between ticks 100 and 101,
        // so animated shapes move smoothly; 0 when there is no level.
        float time = mc.level == null ? 0F : mc.level.getGameTime() + mc.getTimer().getGameTimeDeltaPartialTick(false);

        TrophyData data = stack.get(Content.TROPHY_DATA);
        TrophyDraw.draw(data, look == null ? TrophyLook.DEFAULT : look, false, pose, buffers, light, overlay, time);
    }
}
