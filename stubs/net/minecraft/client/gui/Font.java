// Stand-in for Font: every glyph is 6 pixels wide; drawn text is listed in the frame.
package net.minecraft.client.gui;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.*;
public class Font {
    public int width(Component text) { return text.getString().length() * 6; }
    public int drawInBatch(Component text, float x, float y, int color, boolean dropShadow, org.joml.Matrix4f matrix, MultiBufferSource buffer, DisplayMode mode, int background, int light) {
        Minecraft.getInstance().frame.add("text \"" + text.getString() + "\" " + mode);
        return (int) x + width(text);
    }
    public enum DisplayMode { NORMAL, SEE_THROUGH, POLYGON_OFFSET }
}
