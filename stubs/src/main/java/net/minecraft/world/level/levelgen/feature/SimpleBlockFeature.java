// Stand-in for the game/library type SimpleBlockFeature: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

/** Places the provider's state where it can survive, with flag 2. */
public class SimpleBlockFeature implements Feature {
    private final BlockStateProvider toPlace;
    public SimpleBlockFeature(BlockStateProvider toPlace) { this.toPlace = toPlace; }
    public MapCodec<SimpleBlockFeature> codec() { return MapCodec.unit(this); }
    public boolean place(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos origin) {
        BlockState state = toPlace.getState(random, origin);
        if (!state.canSurvive(level, origin)) return false;
        level.setBlock(origin, state, 2);
        return true;
    }
}
