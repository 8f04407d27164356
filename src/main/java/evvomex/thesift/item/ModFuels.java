/*
 * Gives each willow wood item the same COOKING_FUEL component as its vanilla oak counterpart.
 * counterparts supplies the mod-item-to-template pairs in a fixed order.
 * onDefaultDataComponentsBound walks those pairs, reads each template's fuel value and rebinds the
 * mod item's default components with that value added or replaced. An item is left untouched when
 * its template has no fuel component or when it already carries an equal value.
 */
package evvomex.thesift.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import evvomex.thesift.block.ModBlocks;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CookingFuel;
import net.neoforged.neoforge.event.DefaultDataComponentsBoundEvent;

public final class ModFuels {
    private ModFuels() {}

    public static void onDefaultDataComponentsBound(DefaultDataComponentsBoundEvent event) {
        // The pass runs only when the event reports that static data should be updated.
        if (!event.shouldUpdateStaticData()) return;
        // The map is rebuilt on each call, so each pass reads the current ModBlocks and ModItems
        // fields.
        for (Map.Entry<Item, Item> entry : counterparts().entrySet()) {
            CookingFuel fuel = entry.getValue().components().get(DataComponents.COOKING_FUEL);
            // A template without a fuel component contributes nothing, and the mod item keeps
            // whatever fuel value it already had rather than losing it.
            if (fuel == null) continue;
            Item item = entry.getKey();
            DataComponentMap components = item.components();
            // The equality check makes repeated passes a no-op: once the values match, no rebind
            // or reset happens.
            if (!Objects.equals(components.get(DataComponents.COOKING_FUEL), fuel)) {
                // The builder starts from every existing default component, and set then
                // overwrites or adds only the fuel entry, so the item's other components carry
                // over.
                DataComponentMap.Builder updated = DataComponentMap.builder().addAll(components)
                        .set(DataComponents.COOKING_FUEL, fuel);
                // The rebind comes before resetDefaultResource, so whatever that reset rebuilds
                // sees the new component map.
                item.builtInRegistryHolder().bindComponents(updated.build());
                item.resetDefaultResource();
            }
        }
    }

    /**
     * Returns a fresh insertion-ordered map from mod item to the vanilla oak item whose fuel value
     * it copies. Keys must stay unique, because a repeated put would silently replace the earlier
     * pair. Values may repeat, as both saplings map to OAK_SAPLING. A caller may change the
     * returned map without affecting later calls.
     */
    public static Map<Item, Item> counterparts() {
        Map<Item, Item> result = new LinkedHashMap<>();
        result.put(ModBlocks.OVERGROWN_WILLOW_PLANKS_ITEM, Items.OAK_PLANKS);
        result.put(ModBlocks.OVERGROWN_WILLOW_LOG_ITEM, Items.OAK_LOG);
        result.put(ModBlocks.OVERGROWN_WILLOW_WOOD_ITEM, Items.OAK_WOOD);
        result.put(ModBlocks.OVERGROWN_WILLOW_STAIRS_ITEM, Items.OAK_STAIRS);
        result.put(ModBlocks.OVERGROWN_WILLOW_SLAB_ITEM, Items.OAK_SLAB);
        result.put(ModBlocks.OVERGROWN_WILLOW_FENCE_ITEM, Items.OAK_FENCE);
        result.put(ModBlocks.OVERGROWN_WILLOW_FENCE_GATE_ITEM, Items.OAK_FENCE_GATE);
        result.put(ModBlocks.OVERGROWN_WILLOW_DOOR_ITEM, Items.OAK_DOOR);
        result.put(ModBlocks.OVERGROWN_WILLOW_TRAPDOOR_ITEM, Items.OAK_TRAPDOOR);
        result.put(ModBlocks.OVERGROWN_WILLOW_PRESSURE_PLATE_ITEM, Items.OAK_PRESSURE_PLATE);
        result.put(ModBlocks.OVERGROWN_WILLOW_BUTTON_ITEM, Items.OAK_BUTTON);
        result.put(ModBlocks.OVERGROWN_WILLOW_SHELF_ITEM, Items.OAK_SHELF);
        result.put(ModBlocks.OVERGROWN_WILLOW_SAPLING_ITEM, Items.OAK_SAPLING);
        result.put(ModBlocks.ASH_WILLOW_SAPLING_ITEM, Items.OAK_SAPLING);
        result.put(ModBlocks.STRIPPED_OVERGROWN_WILLOW_LOG_ITEM, Items.STRIPPED_OAK_LOG);
        result.put(ModBlocks.STRIPPED_OVERGROWN_WILLOW_WOOD_ITEM, Items.STRIPPED_OAK_WOOD);
        result.put(ModBlocks.OVERGROWN_WILLOW_SIGN_ITEM, Items.OAK_SIGN);
        result.put(ModBlocks.OVERGROWN_WILLOW_HANGING_SIGN_ITEM, Items.OAK_HANGING_SIGN);
        result.put(ModItems.OVERGROWN_WILLOW_BOAT, Items.OAK_BOAT);
        result.put(ModItems.OVERGROWN_WILLOW_CHEST_BOAT, Items.OAK_CHEST_BOAT);
        result.put(ModBlocks.ASH_WILLOW_PLANKS_ITEM, Items.OAK_PLANKS);
        result.put(ModBlocks.ASH_WILLOW_LOG_ITEM, Items.OAK_LOG);
        result.put(ModBlocks.ASH_WILLOW_WOOD_ITEM, Items.OAK_WOOD);
        result.put(ModBlocks.ASH_WILLOW_STAIRS_ITEM, Items.OAK_STAIRS);
        result.put(ModBlocks.ASH_WILLOW_SLAB_ITEM, Items.OAK_SLAB);
        result.put(ModBlocks.ASH_WILLOW_FENCE_ITEM, Items.OAK_FENCE);
        result.put(ModBlocks.ASH_WILLOW_FENCE_GATE_ITEM, Items.OAK_FENCE_GATE);
        result.put(ModBlocks.ASH_WILLOW_DOOR_ITEM, Items.OAK_DOOR);
        result.put(ModBlocks.ASH_WILLOW_TRAPDOOR_ITEM, Items.OAK_TRAPDOOR);
        result.put(ModBlocks.ASH_WILLOW_PRESSURE_PLATE_ITEM, Items.OAK_PRESSURE_PLATE);
        result.put(ModBlocks.ASH_WILLOW_BUTTON_ITEM, Items.OAK_BUTTON);
        result.put(ModBlocks.ASH_WILLOW_SHELF_ITEM, Items.OAK_SHELF);
        result.put(ModBlocks.STRIPPED_ASH_WILLOW_LOG_ITEM, Items.STRIPPED_OAK_LOG);
        result.put(ModBlocks.STRIPPED_ASH_WILLOW_WOOD_ITEM, Items.STRIPPED_OAK_WOOD);
        result.put(ModBlocks.ASH_WILLOW_SIGN_ITEM, Items.OAK_SIGN);
        result.put(ModBlocks.ASH_WILLOW_HANGING_SIGN_ITEM, Items.OAK_HANGING_SIGN);
        result.put(ModItems.ASH_WILLOW_BOAT, Items.OAK_BOAT);
        result.put(ModItems.ASH_WILLOW_CHEST_BOAT, Items.OAK_CHEST_BOAT);
        return result;
    }
}
