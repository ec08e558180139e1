// Stand-in for RenderType.
package net.minecraft.client.renderer;
public class RenderType {
    private final String name;
    RenderType(String name) { this.name = name; }
    public static RenderType entityCutoutNoCull(net.minecraft.resources.ResourceLocation texture) { return new RenderType("entity_cutout_no_cull " + texture); }
    public String toString() { return name; }
}
