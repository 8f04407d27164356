// Stand-in for the game/library type net.minecraft.core.BlockPos: not the real code, only what The Sift calls.
package net.minecraft.core;

public class BlockPos {
}
