/*
 * Places small plant patches during generation and spreads plants when the dimension's soils are
 * bonemealed. place builds one vanilla PlacedFeature for each distinct combination of plant,
 * tries, spread and floor blocks, caches it, and runs it at the origin. bonemeal chooses a plant
 * palette from the soil block and makes 64 independent attempts, each planting at most one plant
 * on a nearby block of that same soil.
 */
package evvomex.thesift.worldgen;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.PitcherCropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.SimpleBlockFeature;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.OffsetPlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class SiftPlantPatches {
    /**
     * Built features stay cached for the life of the class; nothing removes entries.
     */
    private static final Map<String, PlacedFeature> PATCHES =
            new ConcurrentHashMap<>();

    private SiftPlantPatches() {
    }

    public static boolean place(
            WorldGenLevel level,
            ChunkGenerator generator,
            RandomSource random,
            BlockPos origin,
            Block plant,
            int tries,
            int spread,
            Block... floors
    ) {
        // The key uses the blocks' string forms in argument order, so the same floors listed in
        // another order create a separate cache entry.
        String key = plant + ":" + tries + ":" + spread + ":"
                + Arrays.toString(floors);
        // The feature makes tries candidate positions, each offset by up to spread horizontally
        // and up to 2 vertically. A candidate is kept only if it is air and the block one below it
        // is one of the floors. SimpleBlockFeature then places the plant at each survivor.
        var patch = PATCHES.computeIfAbsent(
                key,
                cached -> new PlacedFeature(
                        Holder.direct(new SimpleBlockFeature(
                                BlockStateProvider.of(plant)
                        )),
                        List.of(
                                CountPlacement.of(tries),
                                OffsetPlacement.ofTriangle(spread, 2),
                                BlockPredicateFilter.forPredicate(
                                        BlockPredicate.allOf(
                                                BlockPredicate
                                                        .ONLY_IN_AIR_PREDICATE,
                                                BlockPredicate.matchesBlocks(
                                                        new BlockPos(
                                                                0,
                                                                -1,
                                                                0
                                                        ),
                                                        Arrays.asList(floors)
                                                )
                                        )
                                )
                        )
                )
        );

        // Passes on PlacedFeature.place's result, which reports whether anything was placed.
        return patch.place(level, generator, random, origin);
    }

    /**
     * A new array is returned on each call. For coral soils the order matters, because
     * plantBonemeal favours palette[0]. Any soil not listed gets the six general plants.
     */
    public static Block[] bonemealPalette(BlockState soil) {
        if (soil.is(ModBlocks.SIFTSLATE_GROWTH)) {
            return new Block[]{
                    ModBlocks.OVERGROWN_FRONDS,
                    ModBlocks.OVERGROWN_CHARD,
                    ModBlocks.OVERGROWN_STALKS
            };
        }
        if (soil.is(ModBlocks.CORAL_GROWTH)) {
            return new Block[]{
                    ModBlocks.CORAL_BUSH,
                    ModBlocks.BLUBBY_BERRIES_BUSH
            };
        }
        if (soil.is(ModBlocks.BRIGHT_CORAL_GROWTH)) {
            return new Block[]{
                    ModBlocks.BRIGHT_CORAL_BUSH,
                    ModBlocks.BLUBBY_BERRIES_BUSH
            };
        }
        if (soil.is(ModBlocks.HEALTHY_SCULK_CARTILAGE)) {
            return new Block[]{ModBlocks.HEALTHY_SCULK_CARTILAGE_SPROUT};
        }
        if (soil.is(ModBlocks.DRY_HEALTHY_SCULK)) {
            return new Block[]{ModBlocks.DRY_HEALTHY_SCULK_SPROUTS};
        }
        if (soil.is(ModBlocks.HEALTHY_SCULK)
                || soil.is(ModBlocks.HEALTHY_SCULK_PORES)) {
            return new Block[]{ModBlocks.HEALTHY_SCULK_SPROUTS};
        }
        if (soil.is(ModBlocks.SOULSHALE_GROWTH)) {
            return new Block[]{
                    ModBlocks.HEALTHY_SCULK_SPROUTS,
                    ModBlocks.GRIM_BUSH
            };
        }

        return new Block[]{
                ModBlocks.OVERGROWN_FRONDS,
                ModBlocks.OVERGROWN_CHARD,
                ModBlocks.OVERGROWN_STALKS,
                ModBlocks.SIFTSLATE_STALKS,
                ModBlocks.HEALTHY_SCULK_SPROUTS,
                ModBlocks.DRY_HEALTHY_SCULK_SPROUTS
        };
    }

    public static void bonemeal(
            ServerLevel level,
            RandomSource random,
            BlockPos soil,
            BlockState state
    ) {
        var palette = bonemealPalette(state);
        // Each attempt's result is ignored, so failed attempts simply do nothing.
        for (int attempt = 0; attempt < 64; attempt++) {
            plantBonemeal(level, random, soil, state, palette);
        }
    }

    private static boolean plantBonemeal(
            ServerLevel level,
            RandomSource random,
            BlockPos soil,
            BlockState source,
            Block[] palette
    ) {
        // Each offset is the difference of two draws from 0 to 5, giving -5 to 5 weighted toward
        // 0; zero comes up in 6 of 36 outcomes.
        int dx = random.nextInt(6) - random.nextInt(6);
        int dz = random.nextInt(6) - random.nextInt(6);
        // Tries the same level, then one up, then one down, and stops at the first height that
        // works.
        for (int dy : new int[]{0, 1, -1}) {
            BlockPos ground = soil.offset(dx, dy, dz);
            BlockPos pos = ground.above();
            // The ground must be loaded and be the same block as the bonemealed soil, with an
            // empty block above it.
            if (!level.hasChunkAt(ground)
                    || !level.getBlockState(ground).is(source.getBlock())
                    || !level.isEmptyBlock(pos)) {
                continue;
            }

            Block plant = palette[random.nextInt(palette.length)];
            // On coral soils, 3 draws in 4 are forced to palette[0]. The berries bush is therefore
            // chosen only 1/4 × 1/2 = 1/8 of the time.
            if ((source.is(ModBlocks.CORAL_GROWTH)
                    || source.is(ModBlocks.BRIGHT_CORAL_GROWTH))
                    && random.nextInt(4) != 0) {
                plant = palette[0];
            }
            // With a 1 in 8 chance, the habitat's flower for this spot replaces the plant. On
            // siftslate growth, torchflower and the pitcher blocks are refused.
            if (random.nextInt(8) == 0) {
                Block flower = SiftFlowerHabitat.flowerAt(level, ground);
                if (flower != null && (!source.is(ModBlocks.SIFTSLATE_GROWTH)
                        || flower != Blocks.TORCHFLOWER
                        && flower != Blocks.PITCHER_CROP
                        && flower != Blocks.PITCHER_PLANT)) {
                    plant = flower;
                }
            }

            var placed = plant == Blocks.WILDFLOWERS
                    ? SiftFlowerPatchFeature.wildflowersState(random)
                    : plant.defaultBlockState();
            // Pitcher crops are placed with AGE set to 4 rather than their default state.
            if (plant == Blocks.PITCHER_CROP) {
                placed = placed.setValue(PitcherCropBlock.AGE, 4);
            }
            // A plant that cannot survive here does not end the attempt; the next height is tried.
            if (!placed.canSurvive(level, pos)) {
                continue;
            }

            // Double plants also need the block above pos to be empty. placeAt writes both halves
            // with UPDATE_CLIENTS, while single blocks use UPDATE_ALL, which adds neighbour updates.
            if (plant instanceof DoublePlantBlock) {
                if (!level.isEmptyBlock(pos.above())) {
                    continue;
                }
                DoublePlantBlock.placeAt(level, placed, pos, Block.UPDATE_CLIENTS);
            } else {
                level.setBlock(pos, placed, Block.UPDATE_ALL);
            }

            // Only one plant is placed per attempt.
            return true;
        }

        return false;
    }
}
