// Stand-in for AbstractTexture.
package net.minecraft.client.renderer.texture;
public abstract class AbstractTexture {}
