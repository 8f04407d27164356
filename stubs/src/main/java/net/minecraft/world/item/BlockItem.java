// Stand-in for the game/library type net.minecraft.world.item.BlockItem: not the real code, only what The Sift calls.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public BlockItem(Block block, Properties properties) { super(properties); BY_BLOCK.put(block, this); }
}
