// Stand-in for the game/library type net.minecraft.advancements.triggers.ItemUsedOnLocationTrigger: not the real code, only what The Sift calls.
package net.minecraft.advancements.triggers;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/** No data-driven criteria here, so triggering matches nothing. */
public class ItemUsedOnLocationTrigger {
    public void trigger(ServerPlayer player, BlockPos pos, ItemStack tool) {}
}
