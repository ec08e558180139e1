// Stand-in for BakedModel.
package net.minecraft.client.resources.model;
import java.util.*;
import net.minecraft.client.renderer.block.model.*;
public interface BakedModel {
    List<BakedQuad> getQuads(net.minecraft.world.level.block.state.BlockState state, net.minecraft.core.Direction side, net.minecraft.util.RandomSource random);
    boolean isCustomRenderer();
    ItemTransforms getTransforms();
}
