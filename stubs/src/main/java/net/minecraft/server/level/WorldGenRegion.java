// Stand-in for the game/library type net.minecraft.server.level.WorldGenRegion: not the real code, only what The Sift calls.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

/** The generating view of a server level; reads and writes go straight to that level. */
public class WorldGenRegion implements WorldGenLevel {
    private final ServerLevel level;
    public WorldGenRegion(ServerLevel level) { this.level = level; }
    public ServerLevel getLevel() { return level; }
    public BlockState getBlockState(BlockPos pos) { return level.getBlockState(pos); }
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { return setBlock(pos, state, flags, 512); }
    public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) { return level.setBlock(pos, state, flags); }
    public RandomSource getRandom() { return level.getRandom(); }
    public int getMinY() { return level.getMinY(); }
    public int getHeight() { return level.getHeight(); }
    public Holder<Biome> getNoiseBiome(int qx, int qy, int qz) { return level.getNoiseBiome(qx, qy, qz); }
}
