/*
 * The pedestal of the monarch ritual, under a royal sculk block: a soulshale totem right below it,
 * a soul block below that, and that soul block ringed by the eight ichor sources around it.
 */
package evvomex.thesift.entity;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.fluid.IchorWaterlogging;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;

public final class MonarchRitual {
    private MonarchRitual() {
    }

    /** Whether the blocks below pos form the pedestal; the block at pos itself is not checked. */
    public static boolean matchesPedestal(Level level, BlockPos pos) {
        BlockPos base = pos.below(2);
        if (!level.getBlockState(pos.below()).is(ModBlocks.SOULSHALE_TOTEM) || !level.getBlockState(base).is(ModBlocks.SOUL_BLOCK)) {
            return false;
        }
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                FluidState fluid = level.getBlockState(base.offset(x, 0, z)).getFluidState();
                if ((x != 0 || z != 0) && !(IchorWaterlogging.isIchor(fluid.getType()) && fluid.isSource())) {
                    return false;
                }
            }
        }
        return true;
    }
}
