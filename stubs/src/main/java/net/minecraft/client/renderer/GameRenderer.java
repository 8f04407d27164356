// Stand-in for the game/library type net.minecraft.client.renderer.GameRenderer: not the real code, only what The Sift calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderTarget;
import net.minecraft.client.Camera;

public class GameRenderer {
    private final Camera camera = new Camera();
    private final RenderTarget target = new RenderTarget();
    public Camera mainCamera() { return camera; }
    public RenderTarget mainRenderTarget() { return target; }
}
