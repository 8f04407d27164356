/*
 * Fills overgrown cave clearings: about half of the floors get fronds, chard or stalks, and about
 * one in six hangs overgrown roots from the ceiling found within twelve blocks above it.
 */
package evvomex.thesift.worldgen;

import java.util.List;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;

final class SiftClearingPlants {
    private SiftClearingPlants() {}

    static boolean decorate(WorldGenLevel level, RandomSource random, List<BlockPos> floors) {
        boolean changed = false;
        for (BlockPos floor : floors) {
            if (random.nextFloat() < 0.5F) {
                Block plant = switch (random.nextInt(3)) {
                    case 0 -> ModBlocks.OVERGROWN_FRONDS;
                    case 1 -> ModBlocks.OVERGROWN_CHARD;
                    default -> ModBlocks.OVERGROWN_STALKS;
                };
                changed |= SiftCaveVegetationFeature.plant(level, floor.above(), plant.defaultBlockState());
            }
            if (random.nextInt(6) == 0) changed |= hangRoots(level, floor, ModBlocks.OVERGROWN_HANGING_ROOTS);
        }
        return changed;
    }

    // Hangs the roots under the first ground block above the floor, if one is within 12 blocks.
    static boolean hangRoots(WorldGenLevel level, BlockPos floor, Block roots) {
        for (int dy = 2; dy <= 12; dy++) {
            BlockPos ceiling = floor.above(dy);
            if (SiftLandmarkTerrain.isGround(level.getBlockState(ceiling))) {
                return SiftCaveVegetationFeature.plant(level, ceiling.below(), roots.defaultBlockState());
            }
        }
        return false;
    }
}
