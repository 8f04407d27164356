// Stand-in for the game/library type com.mojang.blaze3d.vertex.PoseStack: not the real code, only what The Sift calls.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Axis;
import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionfc;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(java.util.List.of(new Pose(new Matrix4f(), new Matrix3f())));
    public Pose last() { return poses.getLast(); }
    public void pushPose() { Pose p = last(); poses.addLast(new Pose(new Matrix4f(p.pose), new Matrix3f(p.normal))); }
    public void popPose() { if (poses.size() <= 1) throw new IllegalStateException("pose stack underflow"); poses.removeLast(); }
    public boolean isEmpty() { return poses.size() == 1; }
    public void translate(float x, float y, float z) { last().pose.translate(x, y, z); }
    /**
     * Only the position matrix is scaled in this stub, while Minecraft's PoseStack also adjusts
     * the normal matrix, so normals here stay unscaled.
     */
    public void scale(float x, float y, float z) { last().pose.scale(x, y, z); }
    public void mulPose(Quaternionfc rotation) { last().pose.rotate(rotation); last().normal.rotate(rotation); }
    public void rotateDegrees(Axis axis, float degrees) { mulPose(axis.rotationDegrees(degrees)); }
    public static final class Pose {
        private final Matrix4f pose; private final Matrix3f normal;
        Pose(Matrix4f pose, Matrix3f normal) { this.pose = pose; this.normal = normal; }
        public Matrix4f pose() { return pose; }
        public Matrix3f normal() { return normal; }
    }
}
