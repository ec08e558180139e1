// Stand-in for EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;
public class EntityRenderDispatcher {
    /**
     * Always identity here; the game's follows the camera.
     */
    public org.joml.Quaternionf cameraOrientation() { return new org.joml.Quaternionf(); }
}
