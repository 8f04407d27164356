// Stand-in for the game/library type CountPlacement: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public class CountPlacement implements PlacementModifier {
    private final int count;
    private CountPlacement(int count) { this.count = count; }
    public static CountPlacement of(int count) { return new CountPlacement(count); }
    public Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos) { return Stream.generate(() -> pos).limit(count); }
}
