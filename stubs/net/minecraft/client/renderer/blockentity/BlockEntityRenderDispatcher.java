// Stand-in for BlockEntityRenderDispatcher.
package net.minecraft.client.renderer.blockentity;
public class BlockEntityRenderDispatcher {}
