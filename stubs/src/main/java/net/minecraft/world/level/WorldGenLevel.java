// Stand-in for the game/library type net.minecraft.world.level.WorldGenLevel: not the real code, only what The Sift calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public interface WorldGenLevel extends LevelAccessor {
    default boolean ensureCanWrite(BlockPos pos) { return true; }
    /** One above the highest non-air block (for MOTION_BLOCKING, the highest solid or fluid block), or the minimum y. */
    default int getHeight(Heightmap.Types type, int x, int z) {
        for (int y = getMaxY(); y >= getMinY(); y--) {
            BlockState state = getBlockState(new BlockPos(x, y, z));
            if (!state.isAir() && (type == Heightmap.Types.WORLD_SURFACE_WG || !state.canBeReplaced() || !state.getFluidState().isEmpty())) return y + 1;
        }
        return getMinY();
    }
}
