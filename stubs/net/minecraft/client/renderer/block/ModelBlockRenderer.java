// Stand-in for ModelBlockRenderer: lists the model in the frame and sends its quads' vertices to the buffer.
package net.minecraft.client.renderer.block;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;
public class ModelBlockRenderer {
    public void renderModel(PoseStack.Pose pose, VertexConsumer out, BlockState state, BakedModel model, float red, float green, float blue, int light, int overlay) {
        Minecraft.getInstance().frame.add(String.format("model %s colour %.2f %.2f %.2f", model, red, green, blue));
        for (BakedQuad quad : model.getQuads(state, null, RandomSource.create())) {
            int[] v = quad.getVertices();
            for (int o = 0; o < v.length; o += 8) {
                out.addVertex(pose, Float.intBitsToFloat(v[o]), Float.intBitsToFloat(v[o + 1]), Float.intBitsToFloat(v[o + 2])).setColor(red, green, blue, 1F)
                        .setUv(Float.intBitsToFloat(v[o + 4]), Float.intBitsToFloat(v[o + 5])).setOverlay(overlay).setLight(light).setNormal(pose, 0, 0, -1);
            }
        }
    }
}
