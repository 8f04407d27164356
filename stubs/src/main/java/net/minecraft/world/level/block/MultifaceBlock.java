// Stand-in for the game/library type net.minecraft.world.level.block.MultifaceBlock: not the real code, only what The Sift calls.
package net.minecraft.world.level.block;

public class MultifaceBlock {
}
