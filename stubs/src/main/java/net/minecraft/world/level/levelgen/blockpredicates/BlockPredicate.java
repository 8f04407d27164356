// Stand-in for the game/library type net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen.blockpredicates;

public interface BlockPredicate {
}
