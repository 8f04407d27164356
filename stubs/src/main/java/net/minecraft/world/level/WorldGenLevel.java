// Stand-in for the game/library type net.minecraft.world.level.WorldGenLevel: not the real code, only what The Sift calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface WorldGenLevel extends LevelAccessor {
    default boolean ensureCanWrite(BlockPos pos) { return true; }
}
