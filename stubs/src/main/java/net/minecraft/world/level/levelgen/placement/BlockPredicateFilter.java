// Stand-in for the game/library type BlockPredicateFilter: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public class BlockPredicateFilter implements PlacementModifier {
    private final BlockPredicate predicate;
    private BlockPredicateFilter(BlockPredicate predicate) { this.predicate = predicate; }
    public static BlockPredicateFilter forPredicate(BlockPredicate predicate) { return new BlockPredicateFilter(predicate); }
    public Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos) { return predicate.test(level, pos) ? Stream.of(pos) : Stream.empty(); }
}
