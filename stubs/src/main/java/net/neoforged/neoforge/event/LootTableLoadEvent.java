// Stand-in for the game/library type net.neoforged.neoforge.event.LootTableLoadEvent: not the real code, only what The Sift calls.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.Event;

public class LootTableLoadEvent extends Event {
    private final ResourceKey<LootTable> key;
    private final LootTable table;

    public LootTableLoadEvent(ResourceKey<LootTable> key, LootTable table) {
        this.key = key;
        this.table = table;
    }

    public ResourceKey<LootTable> getKey() {
        return key;
    }

    public LootTable getTable() {
        return table;
    }
}
