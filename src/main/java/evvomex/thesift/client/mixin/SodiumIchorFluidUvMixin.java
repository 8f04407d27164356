/*
 * Remaps the texture coordinates of Sodium's fluid quads when the fluid is ichor. After Sodium's
 * DefaultFluidRenderer.updateQuad has filled a quad, it reads the quad's four vertex positions
 * through SodiumIchorQuadAccessor. It passes them with the block position to IchorQuadUv, then
 * writes that mapping's u and v back, converted into the quad's atlas sprite. Pseudo and require =
 * 0 let the game load when Sodium or the target method is absent.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.client.render.IchorQuadUv;
import evvomex.thesift.fluid.ModFluids;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(
        targets = "net.caffeinemc.mods.sodium.client.render.chunk.compile.pipeline.DefaultFluidRenderer",
        remap = false
)
public abstract class SodiumIchorFluidUvMixin {
    /**
     * Sodium's parameter types are taken as Coerce Object so this class compiles without Sodium's
     * classes on hand.
     */
    @Inject(
            method = "updateQuad",
            at = @At(
                    value = "TAIL"
            ),
            require = 0,
            remap = false
    )
    private void theSift$map(
            @Coerce Object quad,
            @Coerce Object view, BlockPos pos,
            @Coerce Object lighter, Direction direction,
            @Coerce Object facing, float recessedHeight,
            @Coerce Object colorizer, FluidState fluid,
            CallbackInfo callback
    ) {
        // Still and flowing ichor are remapped; every other fluid keeps Sodium's coordinates.
        if (
                fluid.getType() != ModFluids.ICHOR
                        && fluid.getType() != ModFluids.FLOWING_ICHOR
        ) {
            return;
        }

        SodiumIchorQuadAccessor modelQuad = (SodiumIchorQuadAccessor) quad;
        TextureAtlasSprite sprite = modelQuad.theSift$getSprite();
        IchorQuadUv mapping = new IchorQuadUv(pos.getX(), pos.getY(), pos.getZ());
        // Each vertex spans 8 ints, and the first three hold x, y and z as raw float bits. Corner
        // 2, for example, reads indices 16, 17 and 18.
        int[] quadData = modelQuad.theSift$vertexData();

        // All four positions are passed to the mapping before any u or v is read back.
        for (int corner = 0; corner < 4; corner++) {
            mapping.blockVertex(
                    corner,
                    Float.intBitsToFloat(quadData[corner * 8]),
                    Float.intBitsToFloat(quadData[corner * 8 + 1]),
                    Float.intBitsToFloat(quadData[corner * 8 + 2])
            );
        }

        for (int corner = 0; corner < 4; corner++) {
            // The mapping's value is local to the sprite; getU and getV turn it into atlas
            // coordinates inside this quad's sprite.
            modelQuad.theSift$setTexU(corner, sprite.getU(mapping.u(corner)));
            modelQuad.theSift$setTexV(corner, sprite.getV(mapping.v(corner)));
        }
    }
}
