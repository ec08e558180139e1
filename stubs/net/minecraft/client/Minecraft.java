// Stand-in for client: no window and no renderer; what a frame draws is listed in frame.
package net.minecraft.client;
import com.mojang.blaze3d.pipeline.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.phys.*;
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    public HitResult hitResult;
    public final Options options = new Options();
    public final File gameDirectory = new File("run");
    /** Stand-in only: the models, items, textures and texts drawn, in order, until the launcher takes them. */
    public final List<String> frame = new ArrayList<>();
    /** Stand-in only: the client's resources, set by the launcher. */
    public ResourceManager resourceManager;
    private final ModelManager modelManager = new ModelManager();
    private final TextureManager textureManager = new TextureManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    public static Minecraft getInstance() { return INSTANCE; }
    public ResourceManager getResourceManager() { return resourceManager; }
    public ModelManager getModelManager() { return modelManager; }
    public TextureManager getTextureManager() { return textureManager; }
    public ItemRenderer getItemRenderer() { return itemRenderer; }
    public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
    public EntityRenderDispatcher getEntityRenderDispatcher() { return new EntityRenderDispatcher(); }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return new BlockEntityRenderDispatcher(); }
    public EntityModelSet getEntityModels() { return new EntityModelSet(); }
    public RenderTarget getMainRenderTarget() { return new RenderTarget(); }
    /** The stand-in draws at whole ticks. */
    public DeltaTracker getTimer() { return runsNormally -> 0F; }
}
