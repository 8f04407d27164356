/*
 * Decorates the cave floors and walls of one 16x16 chunk. place scans every column from just under
 * its surface rock shell down to y 12 and treats each non-air block under air as a floor
 * candidate. Accepted floors go into siftslate, overgrown, grim, dry sculk and bush lists, chosen
 * by biome and block. Those lists feed clumps, the clearing and siftslate plant decorators and
 * random sprouts, and wallVines then hangs willow vine curtains in overgrown caves. The result is
 * true when any step reports a change.
 */
package evvomex.thesift.worldgen;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.block.OvergrownWillowVinesBlock;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.Feature;

public final class SiftCaveVegetationFeature implements Feature {
    public static final MapCodec<SiftCaveVegetationFeature> CODEC =
        MapCodec.unit(SiftCaveVegetationFeature::new);

    @Override
    public MapCodec<SiftCaveVegetationFeature> codec() {
        return CODEC;
    }

    @Override
    public boolean place(WorldGenLevel level, ChunkGenerator generator,
            RandomSource random, BlockPos origin) {
        // Masking with ~15 rounds down to the chunk corner, negatives included: z = -5 becomes
        // -16.
        int minX = origin.getX() & ~15, minZ = origin.getZ() & ~15;
        SiftBlockSampler blocks = new SiftBlockSampler(level, minX, minZ);
        SiftBiomeSampler biomes = new SiftBiomeSampler(level, minX, minZ, 12, 220);
        List<BlockPos> lushFloors = new ArrayList<>(), grimFloors = new ArrayList<>();
        List<BlockPos> dryFloors = new ArrayList<>(), bushFloors = new ArrayList<>();
        List<BlockPos> siftslateFloors = new ArrayList<>();
        boolean changed = false;
        for (int x = minX; x < minX + 16; x++) {
            for (int z = minZ; z < minZ + 16; z++) {
                int rock = SiftCaveHabitat.rockTop(level, x, z);
                // The scan starts below the surface shell and never above 220. A non-cave column
                // with rock top 90 has shell bottom 85, so it starts at 84.
                int top = Math.min(220, Math.min(rock,
                    SiftCaveHabitat.surfaceRockBottom(level, x, z, rock) - 1));
                if (top < 12) continue;
                // above is carried down the column so each block is compared with the one over it
                // without rereading. Seeding it from top + 1 lets a floor at top itself qualify.
                BlockState above = blocks.get(x, top + 1, z);
                for (int y = top; y >= 12; y--) {
                    BlockState floor = blocks.get(x, y, z);
                    boolean airAbove = above.isAir();
                    above = floor;
                    if (!airAbove || floor.isAir()) {
                        continue;
                    }
                    BlockPos pos = new BlockPos(x, y, z);
                    if (SiftTerrainFeatureMemory.isShelter(pos)
                        || SiftFeaturePlacementGuard.protectsPortalTerrain(pos)) continue;
                    Holder<Biome> biome = biomes.get(pos);
                    // Floors in siftslate caves take only this branch and never reach the
                    // overgrown or soulshale tests.
                    if (biome.is(TheSiftDimension.SIFTSLATE_CAVES)) {
                        if ((floor.is(ModBlocks.SIFTSLATE) || floor.is(ModBlocks.SIFTSLATE_GROWTH)
                                || floor.is(ModBlocks.HEALTHY_SCULK)
                                || floor.is(ModBlocks.DRY_HEALTHY_SCULK)
                                || floor.is(ModBlocks.DRY_HEALTHY_SCULK_GROWTH))
                                && blocks.get(x, y + 2, z).isAir()
                                && SiftCaveHabitat.plantFloor(level, pos)) {
                            siftslateFloors.add(pos);
                            // With the loop's own decrement the scan resumes three blocks under the
                            // floor, and above is reset to the real block two under it. As a result
                            // the two blocks under an accepted floor cannot also be accepted.
                            y -= 2;
                            above = blocks.get(x, y, z);
                        }
                        continue;
                    }
                    // The biome test keeps the two habitats apart, even though dry healthy sculk
                    // growth is in both block lists. Overgrown floors must pass the stricter
                    // broadFloor test.
                    boolean lush = (floor.is(ModBlocks.SIFTSLATE_GROWTH)
                            || floor.is(ModBlocks.DRY_HEALTHY_SCULK_GROWTH))
                        && biome.is(TheSiftDimension.OVERGROWN_CAVES);
                    boolean grim = (floor.is(ModBlocks.SOULSHALE_GROWTH)
                            || floor.is(ModBlocks.SOULSHALE)
                            || floor.is(ModBlocks.DRY_HEALTHY_SCULK)
                            || floor.is(ModBlocks.DRY_HEALTHY_SCULK_GROWTH))
                        && biome.is(TheSiftDimension.SOULSHALE_CAVES);
                    if ((lush || grim) && blocks.get(x, y + 2, z).isAir()
                            && (lush
                                ? SiftCaveHabitat.broadFloor(level, pos)
                                : SiftCaveHabitat.plantFloor(level, pos))) {
                        // Dry sculk floors go to dryFloors. Other grim floors become bush floors,
                        // and soulshale growth is also put in grimFloors, so every grimFloors
                        // entry is a bush floor too.
                        if (lush) lushFloors.add(pos);
                        else if (floor.is(ModBlocks.DRY_HEALTHY_SCULK)
                                || floor.is(ModBlocks.DRY_HEALTHY_SCULK_GROWTH)) {
                            dryFloors.add(pos);
                        } else {
                            bushFloors.add(pos);
                            if (floor.is(ModBlocks.SOULSHALE_GROWTH)) grimFloors.add(pos);
                        }
                        y -= 2;
                        above = blocks.get(x, y, z);
                    }
                }
            }
        }

        // The last argument selects the habitat: 0 overgrown, 1 grim, 2 dry sculk, 3 bush.
        changed |= clumps(level, random, lushFloors, minX, minZ, 0);
        changed |= clumps(level, random, grimFloors, minX, minZ, 1);
        changed |= clumps(level, random, dryFloors, minX, minZ, 2);
        changed |= clumps(level, random, bushFloors, minX, minZ, 3);
        changed |= SiftClearingPlants.decorate(level, random, lushFloors);
        changed |= SiftslateCavePlants.decorate(level, random, siftslateFloors);
        // Sprouts are only placed on the floors found above.
        for (BlockPos floor : grimFloors) {
            // plant skips occupied positions, so anything placed by the earlier steps stays.
            if (random.nextFloat() < 0.68F) {
                changed |= plant(level, floor.above(),
                    ModBlocks.HEALTHY_SCULK_SPROUTS.defaultBlockState());
            }
        }
        for (BlockPos floor : dryFloors) {
            if (random.nextFloat() < 0.64F) {
                changed |= plant(level, floor.above(),
                    ModBlocks.DRY_HEALTHY_SCULK_SPROUTS.defaultBlockState());
            }
        }
        // wallVines is evaluated first so it still runs when changed is already true; the reverse
        // order would short-circuit it away.
        return wallVines(level, random, minX, minZ) || changed;
    }

    private static boolean clumps(WorldGenLevel level, RandomSource random,
                                  List<BlockPos> floors, int minX, int minZ, int habitat) {
        // Keeps floors whose x and z lie 3 to 12 blocks into the chunk and groups them into
        // 14-block y bands by floorDiv, so y 27 lands in band 1 and y -3 in band -1. TreeMap
        // visits the bands from lowest up.
        Map<Integer, List<BlockPos>> bands = new TreeMap<>();
        for (BlockPos floor : floors) {
            if (floor.getX() < minX + 3 || floor.getX() > minX + 12
                || floor.getZ() < minZ + 3 || floor.getZ() > minZ + 12) continue;
            bands.computeIfAbsent(Math.floorDiv(floor.getY(), 14),
                ignored -> new ArrayList<>()).add(floor);
        }
        boolean changed = false;
        for (List<BlockPos> candidates : bands.values()) {
            // Bands with fewer than three floors get nothing. An overgrown band is also skipped
            // when the roll exceeds 0.75, about one time in four.
            if (candidates.size() < 3
                || (habitat == 0 && random.nextFloat() > 0.75F)) continue;
            List<BlockPos> used = new ArrayList<>();
            // Each clump kind gets its own spaced anchor, starting from a random kind.
            int kinds = habitat == 0 ? 1 : habitat == 3 ? 2 + random.nextInt(2) : grimClumpKinds();
            int firstKind = random.nextInt(kinds);
            for (int k = 0; k < kinds; k++) {
                int kind = (firstKind + k) % kinds;
                BlockPos chosen = null;
                // Up to 16 random picks, repeats allowed, look for a candidate whose squared
                // horizontal distance to every earlier anchor in the band is at least 16 for
                // bushes or 25 otherwise. A kind with no spaced pick is dropped.
                for (int attempt = 0; attempt < 16 && chosen == null; attempt++) {
                    BlockPos pos = candidates.get(random.nextInt(candidates.size()));
                    boolean spaced = true;
                    for (BlockPos previous : used) {
                        int dx = previous.getX() - pos.getX();
                        int dz = previous.getZ() - pos.getZ();
                        if (dx * dx + dz * dz < (habitat == 3 ? 16 : 25)) spaced = false;
                    }
                    if (spaced) chosen = pos;
                }
                if (chosen == null) continue;
                used.add(chosen);
                // Bush patches are never dazzling, grim and dry patches only for kind 1, and
                // overgrown patches on a coin flip.
                boolean dazzling = habitat != 3 && wildflowerClump(habitat != 0, kind, random);
                // Overgrown bands draw a saucer bloom, sunburst plant or whisperbloom with equal
                // odds.
                Block flower = habitat == 3 ? ModBlocks.GRIM_BUSH
                    : habitat != 0 ? ModBlocks.WHISPERBLOOM : switch (random.nextInt(3)) {
                        case 0 -> SiftFlowerPatchFeature.saucerBloom(random);
                        case 1 -> ModBlocks.SUNBURST_PLANT;
                        default -> ModBlocks.WHISPERBLOOM;
                    };
                changed |= SiftFlowerPatchFeature.placeCavePatch(
                    level, random, chosen, flower, dazzling) > 0;
            }
            // Half of overgrown bands get an extra saucer bloom patch at least 5 blocks from the
            // anchors. It is not added to used.
            if (habitat == 0 && random.nextBoolean()) {
                for (int attempt = 0; attempt < 16; attempt++) {
                    BlockPos pos = candidates.get(random.nextInt(candidates.size()));
                    boolean spaced = true;
                    for (BlockPos previous : used) {
                        int dx = previous.getX() - pos.getX();
                        int dz = previous.getZ() - pos.getZ();
                        if (dx * dx + dz * dz < 25) spaced = false;
                    }
                    if (spaced) {
                        changed |= SiftFlowerPatchFeature.placeCavePatch(
                            level, random, pos, SiftFlowerPatchFeature.saucerBloom(random), false) > 0;
                        break;
                    }
                }
            }
        }
        return changed;
    }

    // Number of clump kinds for the soulshale and dry sculk habitats.
    private static int grimClumpKinds() {
        return 2;
    }

    private static boolean wildflowerClump(boolean grim, int kind, RandomSource random) {
        return grim ? kind == 1 : random.nextBoolean();
    }

    static boolean plant(WorldGenLevel level, BlockPos pos, BlockState plant) {
        // Sets only empty, writable, unsheltered positions where the plant survives. The flag
        // sends the change to clients without neighbour updates.
        if (!SiftTerrainFeatureMemory.isShelter(pos)
            && level.isEmptyBlock(pos) && level.ensureCanWrite(pos)
            && plant.canSurvive(level, pos)) {
            level.setBlock(pos, plant, Block.UPDATE_CLIENTS);
            return true;
        }
        return false;
    }

    private static boolean wallVines(WorldGenLevel level, RandomSource random,
                                     int minX, int minZ) {
        // One chunk in five gets no vines. The rest aim for 2 to 4 anchors within 28 random
        // columns, kept 2 to 13 blocks into the chunk.
        if (random.nextInt(5) == 0) return false;
        boolean changed = false;
        int placed = 0, target = 2 + random.nextInt(3);
        List<BlockPos> anchors = new ArrayList<>();
        for (int attempt = 0; attempt < 28 && placed < target; attempt++) {
            int sx = minX + 2 + random.nextInt(12), sz = minZ + 2 + random.nextInt(12);
            int surface = SiftCaveHabitat.rockTop(level, sx, sz);
            int top = Math.min(200, Math.min(
                surface + 1, SiftCaveHabitat.surfaceRockBottom(level, sx, sz) - 1));
            boolean done = false;
            for (int y = top; y >= 18 && !done; y--) {
                BlockPos root = new BlockPos(sx, y, sz);
                // The root must be air whose level biome is overgrown caves. Its squared 3D
                // distance to each earlier anchor must be at least 64.
                if (!level.isEmptyBlock(root)
                    || !level.getBiome(root).is(TheSiftDimension.OVERGROWN_CAVES)) continue;
                boolean spaced = true;
                for (BlockPos previous : anchors) if (previous.distSqr(root) < 64.0) spaced = false;
                if (!spaced) continue;
                for (Direction side : Direction.Plane.HORIZONTAL) {
                    BlockPos support = root.relative(side);
                    if (!SiftLandmarkTerrain.isGround(level.getBlockState(support))
                        || !level.getBlockState(support).isFaceSturdy(level, support, side.getOpposite())) {
                        continue;
                    }
                    Direction lateral = side.getClockWise();
                    // Strands run clockwise of the support side, from one block before the root to
                    // strands - 2 past it. Each is 8 to 16 long minus 0 to 2, giving 6 to 16
                    // blocks.
                    int length = 8 + random.nextInt(9), strands = 3 + random.nextInt(3);
                    for (int strand = 0; strand < strands; strand++) {
                        BlockPos column = root.relative(lateral, strand - 1);
                        int stem = length - random.nextInt(3);
                        for (int step = 0; step < stem; step++) {
                            BlockPos pos = column.below(step);
                            // A strand stops at the first sheltered, occupied, unwritable,
                            // non-lush or unsupported spot. lush also requires the spot to be
                            // below the surface shell.
                            if (SiftTerrainFeatureMemory.isShelter(pos)
                                || !level.isEmptyBlock(pos)
                                || !level.ensureCanWrite(pos) || !SiftCaveHabitat.lush(level, pos)) {
                                break;
                            }
                            BlockState vine = ModBlocks.OVERGROWN_WILLOW_VINES.defaultBlockState()
                                .setValue(VineBlock.getPropertyForFace(side), true);
                            if (!vine.canSurvive(level, pos)) break;
                            level.setBlock(pos, vine, Block.UPDATE_CLIENTS);
                            // From the second block down, the vine set one step earlier is
                            // rewritten by refreshBottomFaces with the new vine under it.
                            if (step > 0) {
                                BlockPos above = pos.above();
                                level.setBlock(above, OvergrownWillowVinesBlock.refreshBottomFaces(
                                    level.getBlockState(above), vine), Block.UPDATE_CLIENTS);
                            }
                            changed = done = true;
                        }
                    }
                    // The first side that grows any vine records the anchor and ends the side
                    // loop. done also stops the downward scan, and placed counts anchors.
                    if (done) { anchors.add(root); break; }
                }
            }
            if (done) placed++;
        }
        return changed;
    }
}
