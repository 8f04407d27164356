/*
 * The ichor snowy peaks keep their snow: sculk may not be placed on the surface of a column whose
 * top biome is the snowy peaks, above the column's surface rock shell. Caves under the peaks are
 * not affected.
 */
package evvomex.thesift.worldgen;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;

public final class SiftSnowyPeakSurface {
    private SiftSnowyPeakSurface() {}

    public static boolean rejectsSculk(WorldGenLevel level, BlockPos pos) {
        return SiftCaveHabitat.surfaceBiome(level, pos.getX(), pos.getZ()).is(TheSiftDimension.ICHOR_SNOWY_PEAKS)
            && !SiftCaveHabitat.underground(level, pos);
    }
}
