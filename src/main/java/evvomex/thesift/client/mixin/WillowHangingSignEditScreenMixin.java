/*
 * Swaps the board texture of the hanging sign edit screen for the overgrown willow image when the
 * sign being edited is either willow hanging sign block; every other sign keeps the vanilla
 * texture.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.client.gui.screens.inventory.HangingSignEditScreen;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.SignBlockEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HangingSignEditScreen.class)
public abstract class WillowHangingSignEditScreenMixin {
    /**
     * Mutable together with Final lets the injected code reassign this final vanilla field after
     * construction.
     */
    @Mutable
    @Final
    @Shadow
    private Identifier texture;

    /**
     * Injected at constructor return, so it overrides the texture the vanilla constructor has just
     * chosen.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void theSift$willowBoard(SignBlockEntity sign, boolean isFrontText, boolean filtered, CallbackInfo ci) {
        if (sign.getBlockState().is(ModBlocks.OVERGROWN_WILLOW_HANGING_SIGN) || sign.getBlockState().is(ModBlocks.OVERGROWN_WILLOW_WALL_HANGING_SIGN))
            this.texture = Identifier.fromNamespaceAndPath("the_sift", "textures/gui/hanging_signs/overgrown_willow.png");
    }
}
