// Stand-in for TextureAtlasSprite: each sprite fills an atlas of its own, from 0 to 1.
package net.minecraft.client.renderer.texture;
public record TextureAtlasSprite(SpriteContents contents) {
    public float getU0() { return 0F; }
    public float getU1() { return 1F; }
    public float getV0() { return 0F; }
    public float getV1() { return 1F; }
}
