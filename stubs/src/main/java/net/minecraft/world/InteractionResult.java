// Stand-in for the game/library type net.minecraft.world.InteractionResult: not the real code, only what The Sift calls.
package net.minecraft.world;

public interface InteractionResult {
}
