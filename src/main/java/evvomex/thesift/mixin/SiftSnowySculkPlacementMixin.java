/*
 * Intercepts block writes during world generation and cancels the placement of sculk-family blocks
 * in The Sift dimension wherever SiftSnowyPeakSurface.rejectsSculk refuses that position. Any
 * other block, and any other dimension, passes through to the normal write.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.world.TheSiftDimension;
import evvomex.thesift.worldgen.SiftSnowyPeakSurface;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WorldGenRegion.class)
public abstract class SiftSnowySculkPlacementMixin {
    @Inject(
            method = "setBlock",
            at = @At("HEAD"),
            cancellable = true
    )
    private void theSift$protectSnow(
            BlockPos position,
            BlockState state,
            int flags,
            int recursionLeft,
            CallbackInfoReturnable<Boolean> cir
    ) {
        Block block = state.getBlock();
        // Only these five sculk blocks are considered, and any other state returns at once, so
        // ordinary placements never pay for the dimension and surface checks.
        if (block != Blocks.SCULK
                && block != Blocks.SCULK_VEIN
                && block != Blocks.SCULK_SENSOR
                && block != Blocks.SCULK_SHRIEKER
                && block != Blocks.SCULK_CATALYST) {
            return;
        }

        // The cast goes through Object because the mixin class is not a WorldGenRegion at compile
        // time; at runtime this is the region instance being written to.
        WorldGenRegion region = (WorldGenRegion) (Object) this;
        // The conditions short-circuit in order, so rejectsSculk is asked only for Sift positions
        // the region accepts writes to. Returning false cancels the write, and the caller sees the
        // placement as failed.
        if (region.getLevel().dimension().equals(TheSiftDimension.LEVEL_KEY)
                && region.ensureCanWrite(position)
                && SiftSnowyPeakSurface.rejectsSculk(region, position)) {
            cir.setReturnValue(false);
        }
    }
}
