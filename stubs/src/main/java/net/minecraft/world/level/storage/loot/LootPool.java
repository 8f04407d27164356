// Stand-in for the game/library type net.minecraft.world.level.storage.loot.LootPool: not the real code, only what The Sift calls.
package net.minecraft.world.level.storage.loot;

import java.util.List;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

public class LootPool {
    private final List<LootPoolEntryContainer> entries;
    public LootPool(List<LootPoolEntryContainer> entries) { this.entries = List.copyOf(entries); }
}
