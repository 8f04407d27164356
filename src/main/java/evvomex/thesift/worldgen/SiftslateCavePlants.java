/*
 * Plants siftslate cave floors: sculk floors grow their own sprouts, other floors siftslate stalks,
 * each on about half of the floors, and about one floor in eight gets siftslate roots hanging from
 * the ceiling above it.
 */
package evvomex.thesift.worldgen;

import java.util.List;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

final class SiftslateCavePlants {
    private SiftslateCavePlants() {}

    static boolean decorate(WorldGenLevel level, RandomSource random, List<BlockPos> floors) {
        boolean changed = false;
        for (BlockPos floor : floors) {
            if (random.nextFloat() < 0.5F) {
                BlockState ground = level.getBlockState(floor);
                Block plant = ground.is(ModBlocks.HEALTHY_SCULK) ? ModBlocks.HEALTHY_SCULK_SPROUTS
                    : ground.is(ModBlocks.DRY_HEALTHY_SCULK) || ground.is(ModBlocks.DRY_HEALTHY_SCULK_GROWTH)
                    ? ModBlocks.DRY_HEALTHY_SCULK_SPROUTS : ModBlocks.SIFTSLATE_STALKS;
                changed |= SiftCaveVegetationFeature.plant(level, floor.above(), plant.defaultBlockState());
            }
            if (random.nextInt(8) == 0) {
                changed |= SiftClearingPlants.hangRoots(level, floor, ModBlocks.SIFTSLATE_HANGING_ROOTS);
            }
        }
        return changed;
    }
}
