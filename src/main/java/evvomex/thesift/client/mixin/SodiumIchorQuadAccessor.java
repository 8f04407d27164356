/*
 * Exposes the internals of Sodium's ModelQuad that SodiumIchorFluidUvMixin needs: the raw int
 * vertex array, the sprite, and the per-vertex texture setters. Pseudo and remap = false apply
 * because Sodium is optional and its names are not remapped.
 */
package evvomex.thesift.client.mixin;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Pseudo
@Mixin(
        targets = "net.caffeinemc.mods.sodium.client.model.quad.ModelQuad",
        remap = false
)
public interface SodiumIchorQuadAccessor {
    @Accessor("data")
    int[] theSift$vertexData();

    @Accessor("sprite")
    TextureAtlasSprite theSift$getSprite();

    @Invoker("setTexU")
    void theSift$setTexU(int vertexIndex, float u);

    @Invoker("setTexV")
    void theSift$setTexV(int vertexIndex, float v);
}
