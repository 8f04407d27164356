/*
 * Caches SiftCaveHabitat.biome for the 4x4x4 cells of one chunk between minY and maxY. Positions
 * outside that box are looked up directly.
 */
package evvomex.thesift.worldgen;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;

final class SiftBiomeSampler {
    private final WorldGenLevel level;
    /**
     * Cell coordinates are counted from the chunk's corner in x and z and from minY's cell in y.
     */
    private final int minX, minZ, minCellY, cellsY;
    private final Holder<Biome>[] cells;

    @SuppressWarnings("unchecked")
    SiftBiomeSampler(WorldGenLevel level, int minX, int minZ, int minY, int maxY) {
        this.level = level;
        this.minX = minX;
        this.minZ = minZ;
        // The shift floors negative heights. For example, minY -64 gives cell -16 and maxY 319
        // gives 79, so cellsY is 79 - (-16) + 1 = 96.
        this.minCellY = minY >> 2;
        this.cellsY = (maxY >> 2) - minCellY + 1;
        this.cells = new Holder[16 * cellsY];
    }

    Holder<Biome> get(BlockPos pos) {
        // A position west or north of the chunk gives a negative difference, which the shift keeps
        // negative, so the bounds test sends it to a direct lookup.
        int cx = (pos.getX() - minX) >> 2, cz = (pos.getZ() - minZ) >> 2, cy = (pos.getY() >> 2) - minCellY;
        if (cx < 0 || cx > 3 || cz < 0 || cz > 3 || cy < 0 || cy >= cellsY) {
            return SiftCaveHabitat.biome(level, pos);
        }
        // There are sixteen slots per y layer, with z varying fastest. For example, cell (cx 1, cy
        // 2, cz 3) lands at (2*4+1)*4+3 = 39.
        int index = (cy * 4 + cx) * 4 + cz;
        // Null marks an unsampled cell. The first position asked for fills it, and every later
        // position in the same 4x4x4 cell gets that biome.
        if (cells[index] == null) cells[index] = SiftCaveHabitat.biome(level, pos);
        return cells[index];
    }
}
