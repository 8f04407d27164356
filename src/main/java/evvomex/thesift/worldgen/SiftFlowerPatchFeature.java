/*
 * Flower patches for cave floors. placeCavePatch makes 24 tries around a floor, each offset by up
 * to three blocks sideways and one up or down, and plants the flower on empty, writable, unsheltered
 * spots over ground where it survives; a dazzling patch turns about a third of them into
 * wildflowers. The result is the number of plants placed.
 */
package evvomex.thesift.worldgen;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

final class SiftFlowerPatchFeature {
    private SiftFlowerPatchFeature() {}

    // The two saucer-shaped blooms, equally likely.
    static Block saucerBloom(RandomSource random) {
        return random.nextBoolean() ? Blocks.TORCHFLOWER : Blocks.PITCHER_PLANT;
    }

    // One to four flowers facing a random side.
    static BlockState wildflowersState(RandomSource random) {
        return Blocks.WILDFLOWERS.defaultBlockState()
            .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.Plane.HORIZONTAL.getRandomDirection(random))
            .setValue(BlockStateProperties.FLOWER_AMOUNT, 1 + random.nextInt(4));
    }

    static int placeCavePatch(WorldGenLevel level, RandomSource random, BlockPos floor,
                              Block flower, boolean dazzling) {
        int placed = 0;
        for (int attempt = 0; attempt < 24; attempt++) {
            BlockPos pos = floor.offset(random.nextInt(4) - random.nextInt(4),
                1 + random.nextInt(2) - random.nextInt(2), random.nextInt(4) - random.nextInt(4));
            Block block = dazzling && random.nextInt(3) == 0 ? Blocks.WILDFLOWERS : flower;
            BlockState state = block == Blocks.WILDFLOWERS ? wildflowersState(random) : block.defaultBlockState();
            if (SiftTerrainFeatureMemory.isShelter(pos) || !level.isEmptyBlock(pos) || !level.ensureCanWrite(pos)
                || !SiftLandmarkTerrain.isGround(level.getBlockState(pos.below())) || !state.canSurvive(level, pos)) {
                continue;
            }
            // Double plants need the block above free as well and are written with both halves.
            if (block instanceof DoublePlantBlock) {
                if (!level.isEmptyBlock(pos.above())) continue;
                DoublePlantBlock.placeAt(level, state, pos, Block.UPDATE_CLIENTS);
            } else {
                level.setBlock(pos, state, Block.UPDATE_CLIENTS);
            }
            placed++;
        }
        return placed;
    }
}
