// Stand-in for PoseStack.
package com.mojang.blaze3d.vertex;
import java.util.*;
import org.joml.*;
public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f(), new Matrix3f())));
    public void translate(double x, double y, double z) { translate((float) x, (float) y, (float) z); }
    public void translate(float x, float y, float z) { last().pose.translate(x, y, z); }
    /**
     * Leaves the normal matrix alone; the game's scale also adjusts it.
     */
    public void scale(float x, float y, float z) { last().pose.scale(x, y, z); }
    public void mulPose(Quaternionf rotation) { last().pose.rotate(rotation); last().normal.rotate(rotation); }
    public void pushPose() { poses.add(new Pose(new Matrix4f(last().pose), new Matrix3f(last().normal))); }
    public void popPose() { poses.removeLast(); }
    public Pose last() { return poses.getLast(); }
    public record Pose(Matrix4f pose, Matrix3f normal) {}
}
