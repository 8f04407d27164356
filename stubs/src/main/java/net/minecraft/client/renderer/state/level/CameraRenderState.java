// Stand-in for the game/library type net.minecraft.client.renderer.state.level.CameraRenderState: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.state.level;

import org.joml.Matrix4f;

public class CameraRenderState {
    public Matrix4f viewRotationMatrix = new Matrix4f();
}
