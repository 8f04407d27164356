/*
 * Calls SiftShaderSkyRenderer.afterPhotonFinal at the end of the Iris pipeline's
 * finalizeLevelRendering. Because the mixin is Pseudo with require = 0, it applies without error
 * when that class or method is absent.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.client.render.SiftShaderSkyRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "net.irisshaders.iris.pipeline.IrisRenderingPipeline", remap = false)
public abstract class IrisPhotonFinalSkyMixin {
    @Inject(method = "finalizeLevelRendering()V", at = @At("TAIL"), remap = false, require = 0)
    private void theSift$afterPhotonFinal(CallbackInfo ci) {
        SiftShaderSkyRenderer.afterPhotonFinal();
    }
}
