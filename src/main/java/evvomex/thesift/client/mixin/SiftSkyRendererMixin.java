/*
 * Replaces the vanilla sun, moon and star overlay with The Sift's sky, but only while the client
 * level is The Sift dimension; other dimensions pass through untouched. At the head of render, it
 * lets the procedural and shader sky renderers prepare their buffers from vanilla's shared quad
 * index buffer. At the head of renderSunMoonAndStars, it tries the shader sky first. If that does
 * not draw and no shader pack is active, it draws the procedural sky and a tinted horizon glow,
 * then cancels vanilla. Closing the sky renderer also closes the procedural renderer.
 */
package evvomex.thesift.client.mixin;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.mojang.renderpearl.api.buffers.GpuBufferSlice;
import com.mojang.renderpearl.api.commands.RenderPass;

import evvomex.thesift.client.compat.SiftShaderCompat;
import evvomex.thesift.client.render.SiftProceduralSkyRenderer;
import evvomex.thesift.client.render.SiftShaderSkyRenderer;
import evvomex.thesift.world.SiftTides;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SkyRenderer;
import net.minecraft.client.renderer.state.level.SkyRenderState;
import net.minecraft.world.level.MoonPhase;

import org.joml.Vector4f;
import org.joml.Vector4fc;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SkyRenderer.class)
public abstract class SiftSkyRendererMixin {
    /**
     * Vanilla's own quad index buffer, handed to both Sift sky renderers so they can draw quads
     * without building a separate index buffer.
     */
    @Shadow
    @Final
    private RenderSystem.AutoStorageIndexBuffer quadIndices;

    /**
     * Exposes vanilla's private sunrise drawing so the thrive glow below can reuse its geometry
     * with its own colour and progress.
     */
    @Invoker("renderSunriseAndSunset")
    public abstract void theSift$vanillaSunrise(
            RenderPass pass,
            PoseStack pose,
            float progress,
            Vector4fc colour);

    /**
     * Runs at the head of render, before the rest of vanilla's sky work in that method.
     */
    @Inject(method = "render", at = @At("HEAD"))
    private void theSift$prepareSkyBuffers(
            GpuBufferSlice skyFog,
            SkyRenderState skyRenderState,
            CallbackInfo ci) {
        ClientLevel level = Minecraft.getInstance().level;

        // A null level or any other dimension skips preparation entirely.
        if (level != null
                && level.dimension().equals(TheSiftDimension.LEVEL_KEY)) {
            SiftProceduralSkyRenderer.prepareBuffers(quadIndices);
            SiftShaderSkyRenderer.prepare(quadIndices);
        }
    }

    /**
     * Replaces vanilla's sun, moon and star overlay with The Sift's sky,
     * unless a shader pack is in use and the shader sky did not draw.
     */
    @Inject(
            method = "renderSunMoonAndStars",
            at = @At("HEAD"),
            cancellable = true)
    private void theSift$renderProceduralSky(
            RenderPass pass,
            PoseStack pose,
            float sunAngle,
            float moonAngle,
            float starAngle,
            MoonPhase moonPhase,
            float rainBrightness,
            float starBrightness,
            CallbackInfo ci) {
        ClientLevel level = Minecraft.getInstance().level;

        if (level == null
                || !level.dimension().equals(TheSiftDimension.LEVEL_KEY)) {
            return;
        }

        // The shader sky gets the first chance to draw; when it reports that it drew, vanilla is
        // cancelled and nothing else runs.
        if (SiftShaderSkyRenderer.renderSky(pose, level, pass)) {
            ci.cancel();
            return;
        }

        // A shader pack is active but the shader sky did not draw, so returning without cancelling
        // leaves vanilla's sun, moon and stars in place.
        if (SiftShaderCompat.isShaderPackInUse()) {
            return;
        }

        SiftProceduralSkyRenderer.render(
                pose,
                level,
                pass,
                this.quadIndices);

        // The thrive blend from the clock time decides whether the glow is drawn; at 0.001 or
        // below it is skipped.
        float thrive = SiftTides.thriveBlend(
                level.getDefaultClockTime());

        if (thrive > 0.001F) {
            // Alpha scales with both the blend and rainBrightness, so with thrive 0.5 and
            // rainBrightness 1 the glow has half of its base alpha.
            Vector4f thriveColour = new Vector4f(
                    0.9372549F,
                    0.6392157F,
                    0.2F,
                    0.37254903F * thrive * rainBrightness);

            // Four copies are rotated 0, 90, 180 and 270 degrees about Y, so the glow sits on
            // every side of the horizon. Push and pop keep each rotation from adding to the
            // previous one.
            for (int sunrise = 0; sunrise < 4; ++sunrise) {
                pose.pushPose();
                pose.rotateDegrees(Axis.YP, sunrise * 90.0F);
                this.theSift$vanillaSunrise(
                        pass,
                        pose,
                        0.0F,
                        thriveColour);
                pose.popPose();
            }
        }

        // Cancels vanilla after the procedural sky so vanilla's sun, moon and stars are not drawn
        // on top.
        ci.cancel();
    }

    /**
     * Runs after vanilla's close so the procedural renderer's resources are released along with
     * the sky renderer.
     */
    @Inject(method = "close", at = @At("TAIL"))
    private void theSift$closeProceduralSky(CallbackInfo ci) {
        SiftProceduralSkyRenderer.close();
    }
}
