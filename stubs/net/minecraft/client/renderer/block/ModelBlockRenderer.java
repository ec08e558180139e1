// Stand-in for ModelBlockRenderer: lists the model in the frame; the stand-in's models have no geometry to send.
package net.minecraft.client.renderer.block;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.level.block.state.*;
public class ModelBlockRenderer {
    public void renderModel(PoseStack.Pose pose, VertexConsumer out, BlockState state, BakedModel model, float red, float green, float blue, int light, int overlay) {
        Minecraft.getInstance().frame.add(String.format("model %s colour %.2f %.2f %.2f", model, red, green, blue));
    }
}
