package com.briveza.kuronamitrophies.client;

import com.briveza.kuronamitrophies.Constants;
import com.briveza.kuronamitrophies.TrophyLook;
import com.mojang.blaze3d.platform.NativeImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

import org.jetbrains.annotations.Nullable;

/**
 * Recolours an item model's textures onto a metal ramp for statues.
 *
 * <p>The lightness range where the bulk of the texture's pixels sit is mapped onto the ramp, so
 * neither a light nor a dark item blacks out or blows out. The darkest and lightest few pixels
 * are cut rather than allowed to set the scale, or one bright highlight in an otherwise dark
 * texture would crush the whole statue into the dark half. The original colours are dropped.
 */
final class StatueTextures {

    private StatueTextures() {
    }

    /**
     * Dark to light, in {@link TrophyLook.Metal} order.
     */
    private static final int[][] RAMPS = {
            {0x6D3421, 0x8A4129, 0x9C4529, 0xC15A36, 0xE77C56, 0xFC9982, 0xFBC3B6}, // copper
            {0x353535, 0x5E5E5E, 0x727272, 0x828282, 0xA8A8A8, 0xD8D8D8, 0xFFFFFF}, // silver
            {0x752802, 0xB26411, 0xDC9613, 0xE9B115, 0xFAD64A, 0xFDF55F, 0xFFFDE0}, // gold
            {0x145E53, 0x11727A, 0x1AAAA7, 0x20C5B5, 0x4AEDD9, 0xA1FBE8, 0xD5FFF6}  // diamond
    };

    /**
     * The smallest lightness span stretched onto the ramp, out of 255, so a nearly flat texture
     * is not blown up into full contrast.
     */
    private static final int MIN_SPAN = 64;

    /**
     * boxes maps each sprite to its UV rectangle (u0, v0, u1, v1) inside the statue texture, each
     * from 0 to 1.
     */
    record Statue(List<BakedQuad> quads, ResourceLocation texture, Map<SpriteContents, float[]> boxes) {
    }

    /**
     * Keyed by item id and metal. Only touched from the render thread, so it is not synchronised.
     */
    private static final Map<String, Statue> CACHE = new HashMap<>();

    /**
     * Counter for texture ids: an id is never reused, so a rebuilt statue cannot show an old
     * texture.
     */
    private static int next;

    /**
     * The missing model is replaced whenever models are rebaked; when it changes, the cached
     * textures are released.
     */
    private static @Nullable BakedModel bakedWith;

    /**
     * {@code null} when the model has no quads, which is the cue for the item renderer.
     */
    static @Nullable Statue get(String key, BakedModel model, TrophyLook.Metal metal) {
        BakedModel missing = Minecraft.getInstance().getModelManager().getMissingModel();
        if (missing != bakedWith) {
            bakedWith = missing;
            // Textures are released before the map is cleared, or their GPU memory would leak.
            CACHE.values().forEach(s -> Minecraft.getInstance().getTextureManager().release(s.texture()));
            CACHE.clear();
        }

        List<BakedQuad> quads = quads(model);
        if (quads.isEmpty()) return null;
        Statue cached = CACHE.get(key);
        // A sprite missing from the cached boxes means the model has changed since it was
        // built, so it is rebuilt.
        if (cached != null && cached.boxes().containsKey(quads.get(0).getSprite().contents())) return cached;
        // The old texture is released before it is replaced, so rebuilding does not leak.
        if (cached != null) Minecraft.getInstance().getTextureManager().release(cached.texture());

        Statue built = build(quads, metal);
        CACHE.put(key, built);
        return built;
    }

    /**
     * Gathers the quads of every side as well as the general list: a block model keeps many of
     * its faces under their cull direction, so the general list alone would lose them.
     */
    private static List<BakedQuad> quads(BakedModel model) {
        List<BakedQuad> quads = new ArrayList<>();
        RandomSource random = RandomSource.create();
        for (Direction side : Direction.values()) {
            // The seed is the same for every call, so weighted random models give the same quads
            // each frame and the cache check stays stable.
            random.setSeed(42);
            quads.addAll(model.getQuads(null, side, random));
        }
        random.setSeed(42);
        quads.addAll(model.getQuads(null, null, random));
        return quads;
    }

    private static Statue build(List<BakedQuad> quads, TrophyLook.Metal metal) {
        List<SpriteContents> sprites = new ArrayList<>();
        Map<SpriteContents, Boolean> seen = new IdentityHashMap<>();
        for (BakedQuad quad : quads) {
            SpriteContents c = quad.getSprite().contents();
            // Compared by identity, so each sprite is laid out and counted once, even if many
            // quads share it.
            if (seen.put(c, Boolean.TRUE) == null) sprites.add(c);
        }

        // Lightness histogram over the visible pixels of all sprites, so the whole statue
        // shares one stretch.
        int[] counts = new int[256];
        int total = 0;
        for (SpriteContents c : sprites) {
            var image = c.originalImage;
            for (int y = 0; y < c.height(); y++) {
                for (int x = 0; x < c.width(); x++) {
                    int abgr = image.getPixelRGBA(x, y);
                    // Pixels with alpha under 26 (about 10%) count as transparent and stay clear
                    // in the output.
                    if (abgr >>> 24 < 26) continue;
                    counts[luminance(abgr)]++;
                    total++;
                }
            }
        }

        // The darkest and lightest 3% of pixels are left out so a few outliers do not set the
        // span.
        int cut = total * 3 / 100;
        int lo = 0;
        // For example, with total 1000 the cut is 30. lo stops at the first level where the
        // running count would pass 30; the hi loop does the same from the top.
        for (int seenCount = 0; lo < 255 && seenCount + counts[lo] <= cut; seenCount += counts[lo], lo++) ;
        int hi = 255;
        for (int seenCount = 0; hi > 0 && seenCount + counts[hi] <= cut; seenCount += counts[hi], hi--) ;
        // A span under MIN_SPAN is widened. For example, lo 100 and hi 120 give span 64.
        int span = Math.max(hi - lo, MIN_SPAN);
        // lo is pulled down so lo + span stays within 255. For example, lo 230 with span 64
        // becomes 191.
        lo = Math.max(0, Math.min(lo, 255 - span));

        // Lay the sprites out in rows at most 2048 pixels wide.
        Map<SpriteContents, int[]> at = new IdentityHashMap<>();
        int x0 = 0;
        int y0 = 0;
        int rowHeight = 0;
        int width = 1;
        for (SpriteContents c : sprites) {
            // x0 > 0 keeps a sprite wider than 2048 on its own row instead of leaving an empty
            // row.
            if (x0 > 0 && x0 + c.width() > 2048) {
                x0 = 0;
                y0 = y0 + rowHeight;
                rowHeight = 0;
            }
            at.put(c, new int[]{x0, y0});
            x0 += c.width();
            width = Math.max(width, x0);
            rowHeight = Math.max(rowHeight, c.height());
        }
        int height = Math.max(1, y0 + rowHeight);

        int[] ramp = RAMPS[metal.ordinal()];
        // Pixels never written keep the zero fill of the image, so they come out transparent.
        NativeImage out = new NativeImage(width, height, true);
        Map<SpriteContents, float[]> boxes = new IdentityHashMap<>();

        for (SpriteContents c : sprites) {
            var image = c.originalImage;
            int[] p = at.get(c);
            for (int y = 0; y < c.height(); y++) {
                for (int x = 0; x < c.width(); x++) {
                    int abgr = image.getPixelRGBA(x, y);
                    if (abgr >>> 24 < 26) continue;

                    float level = Math.clamp((float) (luminance(abgr) - lo) / span, 0f, 1f);
                    // level times 6 picks one of the 7 ramp steps. For example, level 0.5 gives
                    // step 3.
                    int rgb = ramp[Math.round(level * 6)];
                    // Full alpha, with the ramp's RGB swapped into the image's ABGR order.
                    out.setPixelRGBA(p[0] + x, p[1] + y, 0xFF000000 | (rgb & 0xFF) << 16 | rgb & 0xFF00 | (rgb >> 16 & 0xFF));
                }
            }
            // The box is divided by the final width and height, so it is only valid once the
            // layout is complete.
            boxes.put(c, new float[]{
                    (float) p[0] / width, (float) p[1] / height,
                    (float) (p[0] + c.width()) / width, (float) (p[1] + c.height()) / height
            });
        }

        // The counter only grows, so an id is never reused.
        ResourceLocation id = Constants.id("statue/" + next++);
        Minecraft.getInstance().getTextureManager().register(id, new DynamicTexture(out));
        return new Statue(quads, id, boxes);
    }

    /**
     * Perceived lightness of a pixel, roughly 0.299 R + 0.587 G + 0.114 B, in 0 to 255.
     */
    private static int luminance(int abgr) {
        int r = abgr & 0xFF;
        int g = abgr >> 8 & 0xFF;
        int b = abgr >> 16 & 0xFF;
        // The weights are over 256: 77 + 150 + 29 = 256, so white maps to 255.
        return (r * 77 + g * 150 + b * 29) >> 8;
    }
}
