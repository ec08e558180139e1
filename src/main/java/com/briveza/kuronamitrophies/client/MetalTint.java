/*
 * Wraps each consumer the inner buffer source returns in one that rescales colours before
 * forwarding them. Every other vertex call passes through unchanged, so a model drawn through it
 * takes on the metal's colour without any change to the model itself.
 */
package com.briveza.kuronamitrophies.client;

import com.briveza.kuronamitrophies.TrophyLook;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

/** Buffers whose vertex colours are multiplied by the metal's base colour. */
public record MetalTint(MultiBufferSource buffers, TrophyLook.Metal metal) implements MultiBufferSource {

    @Override
    public VertexConsumer getBuffer(RenderType type) {
        VertexConsumer out = buffers.getBuffer(type);
        // Each method returns the wrapper, not out, so chained calls keep going through the tint.
        return new VertexConsumer() {
            @Override
            public VertexConsumer addVertex(float x, float y, float z) {
                out.addVertex(x, y, z);
                return this;
            }

            @Override
            public VertexConsumer setColor(int red, int green, int blue, int alpha) {
                // Integer scaling by each base byte over 255: red 255 with base red 0xC0 gives
                // 255*192/255 = 192, so a white vertex takes exactly the base colour; alpha stays
                // as given.
                out.setColor(red * (metal.base >> 16 & 0xFF) / 255, green * (metal.base >> 8 & 0xFF) / 255,
                        blue * (metal.base & 0xFF) / 255, alpha);
                return this;
            }

            @Override
            public VertexConsumer setUv(float u, float v) {
                out.setUv(u, v);
                return this;
            }

            @Override
            public VertexConsumer setUv1(int u, int v) {
                out.setUv1(u, v);
                return this;
            }

            @Override
            public VertexConsumer setUv2(int u, int v) {
                out.setUv2(u, v);
                return this;
            }

            @Override
            public VertexConsumer setNormal(float x, float y, float z) {
                out.setNormal(x, y, z);
                return this;
            }
        };
    }
}
