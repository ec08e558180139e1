// Stand-in for Options.
package net.minecraft.client;
public class Options {
    public boolean hideGui;
    /**
     * Returns the argument always; the game may use the text background option instead.
     */
    public float getBackgroundOpacity(float opacity) { return opacity; }
}
