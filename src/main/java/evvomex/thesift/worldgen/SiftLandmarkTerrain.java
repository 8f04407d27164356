/*
 * Classifies block states as ground or replaceable for landmark terrain, picks base stone and
 * growth surfaces by biome, and finds usable floor heights in a column. stoneForBiome and
 * growthSurface choose blocks from the biome at a position, and growthSurface turns growth blocks
 * back into bare blocks where allowsGrowth fails. isGround and canReplace drive the column scans.
 * surfaceBlockY walks down from the heightmap top; exposedSurfaces and surfaceNearY test heights
 * through exposedFloor, which only accepts y from 40 to 220. A height that is not found is
 * reported as Integer.MIN_VALUE.
 */
package evvomex.thesift.worldgen;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public final class SiftLandmarkTerrain {
    /**
     * SIFTSLATE is the default; soulshale caves, coral biomes and organic desert biomes get
     * SOULSHALE instead.
     */
    public static Block stoneForBiome(Holder<Biome> biome) {
        return !biome.is(TheSiftDimension.SOULSHALE_CAVES)
                && !TheSiftDimension.isCoralBiome(biome)
                && !TheSiftDimension.isOrganicDesert(biome)
                ? ModBlocks.SIFTSLATE
                : ModBlocks.SOULSHALE;
    }

    private SiftLandmarkTerrain() {
    }

    static boolean allowsGrowth(WorldGenLevel level, BlockPos pos) {
        var biome = SiftCaveHabitat.biome(level, pos);
        // An overgrown-caves position that is not underground is judged by the surface biome of
        // its column, so open-air spots follow the surface rule.
        if (biome.is(TheSiftDimension.OVERGROWN_CAVES)
                && !SiftCaveHabitat.underground(level, pos)) {
            biome = SiftCaveHabitat.surfaceBiome(level, pos.getX(), pos.getZ());
        }
        return TheSiftDimension.isOvergrownBiome(biome)
                || biome.is(TheSiftDimension.ICHOR_SNOWY_PEAKS);
    }

    /**
     * Checks run in order and the first match wins. Soulshale growth outside grim spots becomes
     * plain stone: soulshale underground, siftslate above. Soulshale above ground under a non-grim
     * surface biome becomes siftslate. Where growth is allowed the state is kept. Elsewhere,
     * siftslate growth and dry sculk growth fall back to their bare blocks, and any other state is
     * returned unchanged.
     */
    static BlockState growthSurface(WorldGenLevel level, BlockPos pos, BlockState state) {
        if (state.is(ModBlocks.SOULSHALE_GROWTH)
                && !SiftCaveHabitat.grim(level, pos)) {
            return (SiftCaveHabitat.underground(level, pos) ? ModBlocks.SOULSHALE
                    : ModBlocks.SIFTSLATE).defaultBlockState();
        }

        if (state.is(ModBlocks.SOULSHALE)
                && !SiftCaveHabitat.underground(level, pos)
                && !TheSiftDimension.isGrimSurfaceBiome(
                SiftCaveHabitat.surfaceBiome(level, pos.getX(), pos.getZ())
        )) {
            return ModBlocks.SIFTSLATE.defaultBlockState();
        }

        if (allowsGrowth(level, pos)) {
            return state;
        }

        if (state.is(ModBlocks.SIFTSLATE_GROWTH)) {
            return ModBlocks.SIFTSLATE.defaultBlockState();
        }

        if (state.is(ModBlocks.DRY_HEALTHY_SCULK_GROWTH)) {
            return ModBlocks.DRY_HEALTHY_SCULK.defaultBlockState();
        }

        return state;
    }

    /**
     * Nested holder class, so the set is only built when isGround first reads it.
     */
    private static final class GroundBlocks {
        private static final Set<Block> VALUES = Set.of(
                ModBlocks.CORAL_SOIL,
                ModBlocks.CORAL_GROWTH,
                ModBlocks.BRIGHT_CORAL_GROWTH,
                ModBlocks.SOULSHALE_GROWTH,
                ModBlocks.SOULSHALE_COAL_ORE,
                ModBlocks.SOULSHALE_DIAMOND_ORE,
                ModBlocks.SOULSHALE_EMERALD_ORE,
                ModBlocks.SOULSHALE_CHAROITE_ORE,
                ModBlocks.SOULSHALE_SIFTITE_ORE,
                ModBlocks.COBBLED_SIFTSLATE,
                ModBlocks.SIFT_RUBBLE,
                ModBlocks.SIFTSLATE_GROWTH,
                ModBlocks.HEALTHY_SCULK,
                ModBlocks.HEALTHY_SCULK_CARTILAGE,
                ModBlocks.HEALTHY_SCULK_PORES,
                ModBlocks.DRY_HEALTHY_SCULK,
                ModBlocks.DRY_HEALTHY_SCULK_GROWTH,
                ModBlocks.SIFTSLATE_COAL_ORE,
                ModBlocks.SIFTSLATE_DIAMOND_ORE,
                ModBlocks.SIFTSLATE_EMERALD_ORE,
                ModBlocks.SIFTSLATE_CHAROITE_ORE,
                ModBlocks.SIFTSLATE_SIFTITE_ORE,
                ModBlocks.ICHOR_SNOW_BLOCK,
                Blocks.SCULK,
                Blocks.BONE_BLOCK
        );
    }

    static boolean isGround(BlockState state) {
        var block = state.getBlock();
        // The two base stones are compared directly, because they are not in the set.
        return block == ModBlocks.SIFTSLATE
                || block == ModBlocks.SOULSHALE
                || GroundBlocks.VALUES.contains(block);
    }

    /**
     * Anything a landmark may overwrite: air, ground, any replaceable state without fluid, and the
     * listed sculk and plant blocks. Since && binds tighter than ||, the fluid check only guards
     * canBeReplaced.
     */
    static boolean canReplace(BlockState state) {
        return state.isAir()
                || isGround(state)
                || state.getFluidState().isEmpty() && state.canBeReplaced()
                || state.is(ModBlocks.ICHOR_SNOW)
                || state.is(Blocks.SCULK_VEIN)
                || state.is(Blocks.SCULK_SENSOR)
                || state.is(Blocks.SCULK_SHRIEKER)
                || state.is(Blocks.SCULK_CATALYST)
                || state.is(ModBlocks.OVERGROWN_FRONDS)
                || state.is(ModBlocks.OVERGROWN_CHARD)
                || state.is(ModBlocks.OVERGROWN_STALKS)
                || state.is(ModBlocks.SIFTSLATE_STALKS)
                || state.is(ModBlocks.HEALTHY_SCULK_SPROUTS)
                || state.is(ModBlocks.DRY_HEALTHY_SCULK_SPROUTS)
                || state.is(ModBlocks.SIFTSLATE_HANGING_ROOTS)
                || state.is(ModBlocks.OVERGROWN_HANGING_ROOTS);
    }

    static int surfaceBlockY(WorldGenLevel level, int x, int z) {
        int top = level.getHeight(
                Heightmap.Types.WORLD_SURFACE_WG,
                x,
                z
        ) - 1;
        // The scan covers at most 33 blocks, from top down to top - 32, and never goes below one
        // above the world bottom.
        int minimum = Math.max(level.getMinY() + 1, top - 32);
        var cursor = new BlockPos.MutableBlockPos(x, top, z);
        // Walks down through replaceable blocks and returns the first ground block. A block that
        // is neither ground nor replaceable, such as water, stops the scan with MIN_VALUE.
        for (int y = top; y >= minimum; y--) {
            cursor.setY(y);
            var state = level.getBlockState(cursor);
            if (isGround(state)) {
                return y;
            }
            if (!canReplace(state)) {
                return Integer.MIN_VALUE;
            }
        }
        return Integer.MIN_VALUE;
    }

    static List<Integer> exposedSurfaces(WorldGenLevel level, int x, int z) {
        var surfaces = new ArrayList<Integer>();
        // The cap at 220 matches the upper bound that exposedFloor accepts.
        int top = Math.min(220, level.getHeight(
                Heightmap.Types.WORLD_SURFACE_WG,
                x,
                z
        ) - 1);
        for (int y = top; y >= 40; y--) {
            if (exposedFloor(level, x, y, z)) {
                surfaces.add(y);
                // Together with the loop decrement, this resumes six blocks lower; a floor at 100
                // is next checked at 94.
                y -= 5;
            }
        }
        return surfaces;
    }

    /**
     * Searches outward from referenceY, testing above before below at each distance, so the higher
     * of two equally near floors wins. With referenceY 64 and range 2 the order is 64, 65, 63, 66,
     * 62. A negative range tests nothing and returns MIN_VALUE.
     */
    static int surfaceNearY(
            WorldGenLevel level,
            int x,
            int z,
            int referenceY,
            int range
    ) {
        for (int distance = 0; distance <= range; distance++) {
            if (exposedFloor(level, x, referenceY + distance, z)) {
                return referenceY + distance;
            }
            if (distance > 0
                    && exposedFloor(level, x, referenceY - distance, z)) {
                return referenceY - distance;
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * A floor needs ground at y and y - 1, plus five blocks of headroom that are each replaceable,
     * fluid-free and not ground.
     */
    private static boolean exposedFloor(WorldGenLevel level, int x, int y, int z) {
        if (y < 40 || y > 220) {
            return false;
        }
        var floor = new BlockPos(x, y, z);
        if (!isGround(level.getBlockState(floor))
                || !isGround(level.getBlockState(floor.below()))) {
            return false;
        }
        for (int above = 1; above <= 5; above++) {
            var state = level.getBlockState(floor.above(above));
            if (isGround(state)
                    || !state.getFluidState().isEmpty()
                    || !canReplace(state)) {
                return false;
            }
        }
        return true;
    }
}
