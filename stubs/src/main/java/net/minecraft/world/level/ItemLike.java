// Stand-in for the game/library type net.minecraft.world.level.ItemLike: not the real code, only what The Sift calls.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}
