// Stand-in for the game/library type MapItemSavedData: not the real code, only what The Sift calls.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.item.component.MapItemColor;

public class MapItemSavedData {
    /** Adds a marker for pos to the stack's map decorations under id, and tints the map with the type's colour if it has one. */
    public static void addTargetDecoration(ItemStack stack, BlockPos pos, String id, Holder<MapDecorationType> type) {
        stack.set(DataComponents.MAP_DECORATIONS, stack.getOrDefault(DataComponents.MAP_DECORATIONS, MapDecorations.EMPTY).withDecoration(id, new MapDecorations.Entry(type, pos.getX(), pos.getZ(), 180.0F)));
        if (type.value().hasMapColor()) stack.set(DataComponents.MAP_COLOR, new MapItemColor(type.value().mapColor()));
    }
}
