// Stand-in for Sheets.
package net.minecraft.client.renderer;
public class Sheets {
    /**
     * A new object on each call; the game's returns one shared RenderType.
     */
    public static RenderType cutoutBlockSheet() { return new RenderType("cutout_block_sheet"); }
}
