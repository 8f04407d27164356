/*
 * Measures terrain columns and classifies floor blocks for cave decoration, keeping no state of
 * its own. biome reads the noise biome while a WorldGenRegion is generating and the level biome
 * otherwise, and every biome test here goes through it. rockTop finds a column's highest ground
 * block, and surfaceRockBottom turns that into the depth where the surface rock shell ends, which
 * underground, lush and grim compare against. plantFloor and broadFloor judge whether supported,
 * dry, open ground around a floor is plentiful enough to plant on.
 */
package evvomex.thesift.worldgen;

import java.util.Arrays;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

final class SiftCaveHabitat {
    private SiftCaveHabitat() {}

    /**
     * Noise biomes are stored per 4x4x4 cell, so block coordinates are shifted right by two; x =
     * 13 becomes cell 3 and x = -1 stays cell -1.
     */
    static Holder<Biome> biome(WorldGenLevel level, BlockPos pos) {
        return level instanceof WorldGenRegion
            ? level.getNoiseBiome(pos.getX() >> 2, pos.getY() >> 2, pos.getZ() >> 2)
            : level.getBiome(pos);
    }

    /**
     * Starts one block below the worldgen surface heightmap, capped at the highest buildable y,
     * and walks down at most 48 blocks, never below the minimum y. If no ground is found, the
     * starting height is returned even though it is not ground.
     */
    static int rockTop(WorldGenLevel level, int x, int z) {
        int top = Math.min(level.getMaxY() - 1, level.getHeight(
            Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1);
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(x, top, z);
        for (int y = top; y >= Math.max(level.getMinY(), top - 48); y--) {
            pos.setY(y);
            if (SiftLandmarkTerrain.isGround(level.getBlockState(pos))) {
                return y;
            }
        }
        return top;
    }

    static int surfaceRockBottom(WorldGenLevel level, int x, int z) {
        return surfaceRockBottom(level, x, z, rockTop(level, x, z));
    }

    /**
     * Non-cave columns get a shell five blocks thick. For cave columns, a binary search finds the
     * highest y from minY + 5 to maxY - 1 that is still a cave biome, which only holds when cave
     * biomes lie below the others along the column. Rounding the midpoint up keeps the loop moving
     * when low takes it.
     */
    static int surfaceRockBottom(WorldGenLevel level, int x, int z, int top) {
        if (!TheSiftDimension.isCaveBiome(biome(level, new BlockPos(x, top, z)))) {
            return top - 5;
        }
        int low = level.getMinY() + 5;
        int high = level.getMaxY() - 1;
        while (low < high) {
            int middle = (low + high + 1) >>> 1;
            if (TheSiftDimension.isCaveBiome(biome(level, new BlockPos(x, middle, z)))) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        // A rock top more than 12 blocks under that cave ceiling puts the shell bottom just above
        // it: low = 100 and top = 80 give 101, while top = 95 gives 90.
        return top < low - 12 ? low + 1 : top - 5;
    }

    /**
     * Strictly below. Each call rescans the column and reruns the search.
     */
    static boolean underground(WorldGenLevel level, BlockPos pos) {
        return pos.getY() < surfaceRockBottom(level, pos.getX(), pos.getZ());
    }

    // Samples the biome at the top of the column.
    static Holder<Biome> surfaceBiome(WorldGenLevel level, int x, int z) {
        return biome(level, new BlockPos(x, level.getMaxY() - 1, z));
    }

    static boolean lush(WorldGenLevel level, BlockPos pos) {
        return biome(level, pos).is(TheSiftDimension.OVERGROWN_CAVES) && underground(level, pos);
    }

    static boolean grim(WorldGenLevel level, BlockPos pos) {
        return biome(level, pos).is(TheSiftDimension.SOULSHALE_CAVES) && underground(level, pos);
    }

    /**
     * Accepts floors at y 40 or lower with two open blocks above and a ground ceiling three to
     * eighteen blocks up, so a low tunnel passes and an open shaft does not.
     */
    static boolean spaghettiFloor(WorldGenLevel level, BlockPos floor) {
        if (floor.getY() > 40
            || !open(level.getBlockState(floor.above()))
            || !open(level.getBlockState(floor.above(2)))) {
            return false;
        }
        for (int dy = 3; dy <= 18; dy++) {
            if (SiftLandmarkTerrain.isGround(level.getBlockState(floor.above(dy)))) {
                return true;
            }
        }
        return false;
    }

    private static boolean open(BlockState state) {
        return !SiftLandmarkTerrain.isGround(state) && state.getFluidState().isEmpty()
            && SiftLandmarkTerrain.canReplace(state);
    }

    // Broad chambers, spaghetti tunnels and protected terrain are plantable
    // when at least two neighbouring columns offer open ground.
    static boolean plantFloor(WorldGenLevel level, BlockPos floor) {
        if (broadFloor(level, floor)) {
            return true;
        }
        if (!spaghettiFloor(level, floor)
            && !SiftTerrainFeatureMemory.isProtectedTerrain(
                floor.getX(), floor.getY(), floor.getZ())) {
            return false;
        }
        if (!SiftLandmarkTerrain.isGround(level.getBlockState(floor.below(2)))) {
            return false;
        }
        int neighbours = 0;
        // Each side counts at most once: heights -1, 0 and +1 are checked bottom-up, and the first
        // ground block with a dry non-ground block above counts and ends that side. Two of the
        // four sides suffice.
        for (Direction face : Direction.Plane.HORIZONTAL) {
            BlockPos side = floor.relative(face);
            for (int dy = -1; dy <= 1; dy++) {
                BlockPos column = side.above(dy);
                if (!SiftLandmarkTerrain.isGround(level.getBlockState(column))) {
                    continue;
                }
                BlockState above = level.getBlockState(column.above());
                if (!SiftLandmarkTerrain.isGround(above) && above.getFluidState().isEmpty()) {
                    if (++neighbours == 2) return true;
                    break;
                }
            }
        }
        return false;
    }

    // A surface floor may lie at most 12 blocks below the median rock top of
    // eight surrounding columns.
    static boolean surfaceTreeFloor(WorldGenLevel level, BlockPos floor) {
        if (TheSiftDimension.isCaveBiome(biome(level, floor))) return false;
        int[] neighbours = new int[8];
        int index = 0;
        for (int[] offset : new int[][] {
            {-6,0},{6,0},{0,-6},{0,6},{-4,-4},{-4,4},{4,-4},{4,4}
        }) {
            neighbours[index++] = rockTop(level,
                floor.getX() + offset[0], floor.getZ() + offset[1]);
        }
        Arrays.sort(neighbours);
        // neighbours[4] is the fifth smallest of eight tops; with sorted tops 60 to 67 it is 64,
        // so the floor needs y 52 or more.
        return floor.getY() >= neighbours[4] - 12;
    }

    // Requires ten supported floor columns within a two-block diamond.
    static boolean broadFloor(WorldGenLevel level, BlockPos floor) {
        if (!SiftLandmarkTerrain.isGround(level.getBlockState(floor.below(2)))) {
            return false;
        }
        // Only the 13 columns with |dx| + |dz| <= 2 are tested, each from one above the floor down
        // to one below. A column counts once, for ground on ground under a dry non-ground block,
        // so 10 of 13 are needed.
        int supported = 0;
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                if (Math.abs(dx) + Math.abs(dz) > 2) continue;
                for (int dy = 1; dy >= -1; dy--) {
                    cursor.set(floor.getX() + dx, floor.getY() + dy, floor.getZ() + dz);
                    if (!SiftLandmarkTerrain.isGround(level.getBlockState(cursor))) continue;
                    // cursor is mutated in place: down one tests the block below, then up two
                    // lands on the block above the candidate at dy + 1.
                    if (!SiftLandmarkTerrain.isGround(level.getBlockState(cursor.move(0, -1, 0)))) {
                        continue;
                    }
                    BlockState above = level.getBlockState(cursor.move(0, 2, 0));
                    if (SiftLandmarkTerrain.isGround(above) || !above.getFluidState().isEmpty()) {
                        continue;
                    }
                    if (++supported == 10) return true;
                    break;
                }
            }
        }
        return false;
    }
}
