// Stand-in for the game/library type net.minecraft.world.level.LevelAccessor: not the real code, only what The Sift calls.
package net.minecraft.world.level;

public interface LevelAccessor {
}
