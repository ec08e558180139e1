/*
 * Reads the stack's trophy data component and, when it is present, appends two translated lines
 * that take the recipient's name and the date as arguments; a stack without it gets no extra
 * lines.
 */
package com.briveza.kuronamitrophies;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;

/** The trophy item; its tooltip shows who was awarded it and when, which nothing else shows. */
public class TrophyItem extends BlockItem {

    public TrophyItem(Block block, Properties properties) {
        super(block, properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        TrophyData data = stack.get(Content.TROPHY_DATA);
        if (data == null) return;
        // Both values go in as plain strings, so the date shows exactly as stored.
        tooltip.add(Component.translatable("tooltip." + Constants.MOD_ID + ".recipient", data.name()));
        tooltip.add(Component.translatable("tooltip." + Constants.MOD_ID + ".date", data.date()));
    }
}
