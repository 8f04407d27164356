// Stand-in for the game/library type PlacedFeature: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.Feature;

/** Runs the modifiers in order from the origin and places the feature at every position left. */
public class PlacedFeature {
    private final Holder<? extends Feature> feature;
    private final List<PlacementModifier> placement;
    public PlacedFeature(Holder<? extends Feature> feature, List<PlacementModifier> placement) { this.feature = feature; this.placement = placement; }
    public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        Stream<BlockPos> positions = Stream.of(origin);
        for (PlacementModifier modifier : placement) positions = positions.flatMap(pos -> modifier.getPositions(level, random, pos));
        boolean placed = false;
        for (BlockPos pos : positions.toList()) placed |= feature.value().place(level, generator, random, pos);
        return placed;
    }
}
