// Stand-in for BakedQuad.
package net.minecraft.client.renderer.block.model;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
public record BakedQuad(int[] getVertices, int tintIndex, Direction getDirection, TextureAtlasSprite getSprite, boolean shade) {}
