// Stand-in for the game/library type MapItem: not the real code, only what The Sift calls.
package net.minecraft.world.item;

import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;

public class MapItem extends Item {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    public MapItem(Properties properties) { super(properties); }
    /** Gives the stack a fresh map id; the map's pixels are not kept. */
    public static void applyNewSavedData(ServerLevel level, ItemStack stack, int x, int z, byte scale, boolean trackingPosition, boolean unlimitedTracking) { stack.set(DataComponents.MAP_ID, NEXT_ID.getAndIncrement()); }
    public static void renderBiomePreviewMap(ServerLevel level, ItemStack stack) {}
}
