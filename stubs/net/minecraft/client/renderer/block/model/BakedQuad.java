// Stand-in for BakedQuad: four vertices of 8 ints (position, colour, uv, light, normal).
package net.minecraft.client.renderer.block.model;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
public record BakedQuad(int[] getVertices, int tintIndex, Direction getDirection, TextureAtlasSprite getSprite, boolean shade) {}
