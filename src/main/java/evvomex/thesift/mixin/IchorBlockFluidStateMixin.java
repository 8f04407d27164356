/*
 * Hooks every block state's construction and fluid lookup. After construction, an ichorlogged
 * state's light emission is raised to at least 12. getFluidState returns IchorState.source for
 * ichorlogged states, computing that check once per state on first use and caching it in a
 * volatile byte; until IchorState.source is set, vanilla fluid states are returned and the cache
 * is left untouched.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.fluid.IchorState;
import evvomex.thesift.fluid.IchorWaterlogging;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Gives ichorlogged block states light and the ichor source fluid state. */
@Mixin(BlockBehaviour.BlockStateBase.class)
public abstract class IchorBlockFluidStateMixin {
    /**
     * Mutable lets the constructor hook overwrite this final field.
     */
    @Shadow @Final @Mutable private int lightEmission;
    // Cached check: 0 = not yet known, 1 = not ichorlogged, 2 = ichorlogged.
    @Unique private volatile byte theSift$fluidKind;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void theSift$ichorLight(Block block, Property<?>[] propertyKeys, Comparable<?>[] propertyValues, CallbackInfo ci) {
        // States built without property arrays are marked not ichorlogged up front, so
        // getFluidState never checks them.
        if (propertyKeys == null || propertyValues == null) { theSift$fluidKind = 1; return; }
        // Math.max keeps brighter states as they are: emission 0 becomes 12, while 15 stays 15.
        if (IchorWaterlogging.isIchorlogged((BlockState) (Object) this)) lightEmission = Math.max(lightEmission, 12);
    }

    @Inject(method = "getFluidState", at = @At("HEAD"), cancellable = true)
    private void theSift$actualFluid(CallbackInfoReturnable<FluidState> cir) {
        if (IchorState.source == null) return;
        byte kind = theSift$fluidKind;
        // Later calls read the cached kind instead of repeating the isIchorlogged check.
        if (kind == 0) theSift$fluidKind = kind = (byte) (IchorWaterlogging.isIchorlogged((BlockState) (Object) this) ? 2 : 1);
        if (kind == 2) cir.setReturnValue(IchorState.source);
    }
}
