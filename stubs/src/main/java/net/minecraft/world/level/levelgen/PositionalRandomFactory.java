// Stand-in for the game/library type net.minecraft.world.level.levelgen.PositionalRandomFactory: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public interface PositionalRandomFactory {
    RandomSource at(BlockPos pos);
}
