// Stand-in for the game/library type BlockPredicate: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;

public interface BlockPredicate {
    /**
     * The game matches only the plain air block here; this stub asks the state's isAir instead.
     */
    BlockPredicate ONLY_IN_AIR_PREDICATE = (level, pos) -> level.getBlockState(pos).isAir();
    boolean test(WorldGenLevel level, BlockPos pos);
    static BlockPredicate allOf(BlockPredicate... predicates) { return (level, pos) -> { for (BlockPredicate p : predicates) if (!p.test(level, pos)) return false; return true; }; }
    static BlockPredicate matchesBlocks(BlockPos offset, List<Block> blocks) { return (level, pos) -> blocks.contains(level.getBlockState(pos.offset(offset)).getBlock()); }
}
