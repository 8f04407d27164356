// Stand-in for the game/library type net.minecraft.world.level.levelgen.RandomState: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen;

import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;

/** Random factories fixed by the world seed and the factory's id. */
public final class RandomState {
    private final long seed;
    public RandomState(long seed) { this.seed = seed; }
    public PositionalRandomFactory getOrCreateRandomFactory(Identifier id) {
        long base = seed ^ id.toString().hashCode() * 0x9E3779B97F4A7C15L;
        return pos -> RandomSource.create(base ^ pos.asLong() * 0x5DEECE66DL);
    }
}
