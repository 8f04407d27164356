// Stand-in for the game/library type net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen.feature.stateproviders;

public interface BlockStateProvider {
}
