// Stand-in for the game/library type net.minecraft.world.level.LevelReader: not the real code, only what The Sift calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public interface LevelReader extends BlockGetter {
    default FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
    default boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
    int getMinY();
    int getHeight();
    default int getMaxY() { return getMinY() + getHeight() - 1; }
    default boolean isInsideBuildHeight(int y) { return y >= getMinY() && y <= getMaxY(); }
    default boolean hasChunkAt(BlockPos pos) { return true; }
    Holder<Biome> getNoiseBiome(int quartX, int quartY, int quartZ);
    /** Without a light engine: block light is what the block itself emits, sky light is full. */
    default int getBrightness(LightLayer layer, BlockPos pos) { return layer == LightLayer.BLOCK ? getBlockState(pos).getLightEmission() : 15; }
    default Holder<Biome> getBiome(BlockPos pos) { return getNoiseBiome(pos.getX() >> 2, pos.getY() >> 2, pos.getZ() >> 2); }
}
