/*
 * The flower that belongs to a spot, chosen by the biome over the ground and, where a biome has
 * several, by the 4x4 column group the ground lies in, so neighbouring spots share a flower.
 * Biomes without flowers give null.
 */
package evvomex.thesift.worldgen;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

final class SiftFlowerHabitat {
    private static final Block[] OVERGROWN = {
        ModBlocks.SUNBURST_PLANT, ModBlocks.WHISPERBLOOM, Blocks.WILDFLOWERS, Blocks.TORCHFLOWER, Blocks.PITCHER_PLANT
    };

    private SiftFlowerHabitat() {}

    static Block flowerAt(WorldGenLevel level, BlockPos ground) {
        Holder<Biome> biome = SiftCaveHabitat.biome(level, ground.above());
        if (TheSiftDimension.isOvergrownBiome(biome)) {
            return OVERGROWN[Math.floorMod((ground.getX() >> 2) * 31 + (ground.getZ() >> 2) * 17, OVERGROWN.length)];
        }
        if (biome.is(TheSiftDimension.SOULSHALE_CAVES) || biome.is(TheSiftDimension.GRIM_WASTES)) {
            return ModBlocks.WHISPERBLOOM;
        }
        return TheSiftDimension.isOrganicDesert(biome) ? Blocks.PITCHER_CROP : null;
    }
}
