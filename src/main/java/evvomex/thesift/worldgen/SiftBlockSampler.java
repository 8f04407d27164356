/*
 * Caches the block states of one chunk's columns for a decoration scan, so each block is read from
 * the level once. Positions outside the chunk or the build height are read directly.
 */
package evvomex.thesift.worldgen;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

final class SiftBlockSampler {
    private final WorldGenLevel level;
    private final int minX, minZ;
    private final BlockState[][] columns = new BlockState[256][];

    SiftBlockSampler(WorldGenLevel level, int minX, int minZ) {
        this.level = level;
        this.minX = minX;
        this.minZ = minZ;
    }

    BlockState get(int x, int y, int z) {
        int dx = x - minX, dz = z - minZ, dy = y - level.getMinY();
        if (dx < 0 || dx > 15 || dz < 0 || dz > 15 || dy < 0 || dy >= level.getHeight()) {
            return level.getBlockState(new BlockPos(x, y, z));
        }
        BlockState[] column = columns[dx << 4 | dz];
        if (column == null) column = columns[dx << 4 | dz] = new BlockState[level.getHeight()];
        if (column[dy] == null) column[dy] = level.getBlockState(new BlockPos(x, y, z));
        return column[dy];
    }
}
