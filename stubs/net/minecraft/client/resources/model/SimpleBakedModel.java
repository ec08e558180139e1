// Stand-in for SimpleBakedModel; its quads are all unculled.
package net.minecraft.client.resources.model;
import java.util.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;
public record SimpleBakedModel(String name, List<BakedQuad> quads, boolean isCustomRenderer) implements BakedModel {
    public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource random) { return side == null ? quads : List.of(); }
    /**
     * Always empty here; the game returns the model's own display transforms.
     */
    public ItemTransforms getTransforms() { return ItemTransforms.NO_TRANSFORMS; }
    public String toString() { return name; }
}
