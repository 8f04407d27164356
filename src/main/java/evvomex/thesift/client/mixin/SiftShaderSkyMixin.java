/*
 * At the end of every level render, restores the Sift procedural sky using the camera's view
 * rotation matrix. This is skipped when SiftShaderSkyRenderer reports the active shader pack as
 * managed.
 */
package evvomex.thesift.client.mixin;

import com.mojang.blaze3d.resource.GraphicsResourceAllocator;
import com.mojang.renderpearl.api.buffers.GpuBufferSlice;

import evvomex.thesift.client.render.SiftProceduralSkyRenderer;
import evvomex.thesift.client.render.SiftShaderSkyRenderer;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;

import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)
public abstract class SiftShaderSkyMixin {
    @Inject(
            method = "render",
            at = @At("TAIL")
    )
    private void theSift$restoreSky(GraphicsResourceAllocator allocator, boolean outline,
                                    CameraRenderState camera, GpuBufferSlice sharedUniforms,
                                    Vector4f fogColor, boolean shouldRenderBlockOutline,
                                    boolean renderSky, CallbackInfo ci) {
        // With a managed pack, the sky is handled through SiftShaderSkyRenderer instead, so the
        // procedural sky is not restored here.
        if (!SiftShaderSkyRenderer.isManagedPack()) {
            SiftProceduralSkyRenderer.restoreAfterShaders(camera.viewRotationMatrix);
        }
    }
}
