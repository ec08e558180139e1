// Stand-in for BlockRenderDispatcher.
package net.minecraft.client.renderer.block;
import net.minecraft.client.*;
import net.minecraft.client.resources.model.*;
public class BlockRenderDispatcher {
    private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();
    public ModelBlockRenderer getModelRenderer() { return modelRenderer; }
    /** The stand-in reads no blockstate files, so a block state shows the missing model. */
    public BakedModel getBlockModel(net.minecraft.world.level.block.state.BlockState state) { return Minecraft.getInstance().getModelManager().getMissingModel(); }
}
