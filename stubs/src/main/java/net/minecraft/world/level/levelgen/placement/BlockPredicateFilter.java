// Stand-in for the game/library type net.minecraft.world.level.levelgen.placement.BlockPredicateFilter: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen.placement;

public class BlockPredicateFilter {
}
