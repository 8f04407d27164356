/*
 * Adds the chiseled soulshale item with weight 3 to the first pool of the ancient city loot table
 * as that table loads. register must be called for the listener to run at all.
 */
package evvomex.thesift.loot;

import java.util.ArrayList;
import java.util.List;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.mixin.LootPoolEntriesAccessor;
import evvomex.thesift.mixin.LootTablePoolsAccessor;

import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.LootTableLoadEvent;

public final class AncientCitySoulshaleLoot {
    private AncientCitySoulshaleLoot() {}

    public static void register() {
        NeoForge.EVENT_BUS.addListener(AncientCitySoulshaleLoot::onLootTableLoad);
    }

    private static void onLootTableLoad(LootTableLoadEvent event) {
        // Every table load reaches this listener, so any other table is filtered out by its key.
        if (!BuiltInLootTables.ANCIENT_CITY.equals(event.getKey())) return;
        List<LootPool> pools = ((LootTablePoolsAccessor) event.getTable()).theSift$getPools();
        if (!pools.isEmpty()) {
            LootPoolEntriesAccessor pool = (LootPoolEntriesAccessor) pools.getFirst();
            // The entries are copied into a mutable list, extended, then stored back as an
            // unmodifiable copy. A table with no pools is left unchanged.
            List<LootPoolEntryContainer> entries = new ArrayList<>(pool.theSift$getEntries());
            entries.add(LootItem.lootTableItem(ModBlocks.CHISELED_SOULSHALE_ITEM).setWeight(3).build());
            pool.theSift$setEntries(List.copyOf(entries));
        }
    }
}
