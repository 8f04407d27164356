// Stand-in for the game/library type LevelLightEngine: not the real code, only what The Sift calls.
package net.minecraft.world.level.lighting;

import net.minecraft.core.BlockPos;

/** No lighting is computed here, so rechecks do nothing. */
public class LevelLightEngine {
    public void checkBlock(BlockPos pos) {}
}
