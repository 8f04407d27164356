// Stand-in for the game/library type OffsetPlacement: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

/** Moves each position by a triangular offset, up to xz horizontally and y vertically. */
public class OffsetPlacement implements PlacementModifier {
    private final int xz, y;
    private OffsetPlacement(int xz, int y) { this.xz = xz; this.y = y; }
    public static OffsetPlacement ofTriangle(int xz, int y) { return new OffsetPlacement(xz, y); }
    public Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos) {
        return Stream.of(pos.offset(random.nextInt(xz + 1) - random.nextInt(xz + 1), random.nextInt(y + 1) - random.nextInt(y + 1), random.nextInt(xz + 1) - random.nextInt(xz + 1)));
    }
}
