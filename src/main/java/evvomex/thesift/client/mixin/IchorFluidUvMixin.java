/*
 * Replaces the texture coordinates of ichor fluid faces with ones computed from the block position
 * by IchorQuadUv. At the start of tesselate, a per-thread QuadContext is stored only for ichor
 * fluid states, and it is cleared when the method returns. The redirected sprite coordinate
 * getters record which sprite is in use. Each vertex call for an ichor_still or ichor_flow sprite
 * is then cancelled and buffered. Once four vertices are collected, the quad is written with the
 * recomputed UVs.
 */
package evvomex.thesift.client.mixin;

import com.mojang.blaze3d.vertex.VertexConsumer;

import evvomex.thesift.client.render.IchorQuadUv;
import evvomex.thesift.fluid.ModFluids;

import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.client.renderer.block.FluidRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FluidRenderer.class)
public abstract class IchorFluidUvMixin {
    /**
     * The context is kept per thread, so each thread running tesselate buffers its own quad. When
     * it is absent, every vertex call goes through unchanged.
     */
    @Unique
    private static final ThreadLocal<QuadContext> THE_SIFT$QUAD = new ThreadLocal<>();

    @Inject(method = "tesselate", at = @At("HEAD"))
    private void theSift$begin(BlockAndTintGetter level, BlockPos pos, FluidRenderer.Output output,
                               BlockState block, FluidState state, CallbackInfo ci) {
        if (state.getType() == ModFluids.ICHOR || state.getType() == ModFluids.FLOWING_ICHOR) {
            THE_SIFT$QUAD.set(new QuadContext(pos));
        } else {
            // Clearing it for any other fluid stops a context left over from an earlier call from
            // catching this fluid's vertices.
            THE_SIFT$QUAD.remove();
        }
    }

    @Inject(method = "tesselate", at = @At("RETURN"))
    private void theSift$end(BlockAndTintGetter level, BlockPos pos, FluidRenderer.Output output,
                             BlockState block, FluidState state, CallbackInfo ci) {
        // Removing it at return means no buffered state outlives a single tesselate call.
        THE_SIFT$QUAD.remove();
    }

    /**
     * Stores the latest sprite queried during tesselate. The vertex hook reads it to decide
     * whether the face is ichor and to map the new UVs into that sprite's atlas region.
     */
    @Unique
    private static void theSift$capture(TextureAtlasSprite sprite) {
        QuadContext context = THE_SIFT$QUAD.get();
        if (context != null) {
            context.sprite = sprite;
        }
    }

    /**
     * Each of these six redirects returns exactly what the original getter would. They exist only
     * to observe the sprite, whichever getter a face happens to use.
     */
    @Redirect(method = "tesselate", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getU0()F"))
    private float theSift$getU0(TextureAtlasSprite sprite) {
        theSift$capture(sprite);
        return sprite.getU0();
    }

    @Redirect(method = "tesselate", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getU1()F"))
    private float theSift$getU1(TextureAtlasSprite sprite) {
        theSift$capture(sprite);
        return sprite.getU1();
    }

    @Redirect(method = "tesselate", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getV0()F"))
    private float theSift$getV0(TextureAtlasSprite sprite) {
        theSift$capture(sprite);
        return sprite.getV0();
    }

    @Redirect(method = "tesselate", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getV1()F"))
    private float theSift$getV1(TextureAtlasSprite sprite) {
        theSift$capture(sprite);
        return sprite.getV1();
    }

    @Redirect(method = "tesselate", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getU(F)F"))
    private float theSift$getU(TextureAtlasSprite sprite, float value) {
        theSift$capture(sprite);
        return sprite.getU(value);
    }

    @Redirect(method = "tesselate", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/renderer/texture/TextureAtlasSprite;getV(F)F"))
    private float theSift$getV(TextureAtlasSprite sprite, float value) {
        theSift$capture(sprite);
        return sprite.getV(value);
    }

    /**
     * The incoming u and v are discarded for ichor vertices, because emit computes fresh ones from
     * the buffered positions.
     */
    @Inject(method = "vertex", at = @At("HEAD"), cancellable = true)
    private void theSift$vertex(VertexConsumer output, float x, float y, float z, int color,
                                float u, float v, int light, CallbackInfo ci) {
        QuadContext context = THE_SIFT$QUAD.get();
        if (context == null || context.sprite == null) {
            return;
        }

        Identifier name = context.sprite.contents().name();
        // For any sprite other than the two ichor textures, the vertex is left to the original
        // method.
        if (!name.getNamespace().equals("the_sift")
                || (!name.getPath().equals("block/ichor_still") && !name.getPath().equals("block/ichor_flow"))) {
            return;
        }

        // The index runs from 0 to 3. The position is passed to the UV helper under the same
        // index, so u(i) and v(i) later match this vertex.
        int i = context.count++;
        context.x[i] = x;
        context.y[i] = y;
        context.z[i] = z;
        context.lights[i] = light;
        context.uv.sectionVertex(i, x, y, z);
        context.colors[i] = color;

        // Four buffered vertices form one quad. It is written all at once and the counter is
        // reset, so the next face starts again at index 0.
        if (context.count == 4) {
            context.emit(output);
            context.count = 0;
        }
        // Cancelling covers every buffered vertex, including the first three of a quad, which emit
        // writes later.
        ci.cancel();
    }

    /**
     * Holds one quad's positions, lights and colors, plus the sprite and the position-based UV
     * helper. A new one is created for each ichor tesselate call.
     */
    @Unique
    private static final class QuadContext {
        private final IchorQuadUv uv;
        private final float[] x = new float[4];
        private final float[] y = new float[4];
        private final float[] z = new float[4];
        private final int[] lights = new int[4];
        private final int[] colors = new int[4];
        private TextureAtlasSprite sprite;
        private int count;

        private QuadContext(BlockPos pos) {
            this.uv = new IchorQuadUv(pos.getX(), pos.getY(), pos.getZ());
        }

        /**
         * Converts each vertex's helper coordinates into atlas space through the sprite's getU and
         * getV. Each vertex is then written with no overlay, its buffered light and an upward
         * normal (0, 1, 0).
         */
        private void emit(VertexConsumer output) {
            for (int j = 0; j < 4; j++) {
                float u = sprite.getU(uv.u(j));
                float v = sprite.getV(uv.v(j));
                output.addVertex(x[j], y[j], z[j], colors[j], u, v,
                        OverlayTexture.NO_OVERLAY, lights[j], 0, 1, 0);
            }
        }
    }
}
