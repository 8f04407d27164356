// Stand-in for the game/library type net.minecraft.world.level.block.SculkBlock: not the real code, only what The Sift calls.
package net.minecraft.world.level.block;

public class SculkBlock extends Block {
    public SculkBlock(Properties properties) { super(properties); }
}
