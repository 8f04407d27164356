// Stand-in for the game/library type net.neoforged.neoforge.fluids.FluidType: not the real code, only what The Sift calls.
package net.neoforged.neoforge.fluids;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.material.FluidState;

/**
 * Keeps only the source-conversion flag, of the many properties NeoForge's type holds.
 */
public class FluidType {
    private final boolean canConvertToSource;
    public FluidType(Properties properties) { canConvertToSource = properties.canConvertToSource; }
    public boolean canConvertToSource(FluidState state, LevelReader level, BlockPos pos) { return canConvertToSource; }

    public static final class Properties {
        private boolean canConvertToSource;
        public static Properties create() { return new Properties(); }
        public Properties canConvertToSource(boolean canConvertToSource) { this.canConvertToSource = canConvertToSource; return this; }
    }
}
