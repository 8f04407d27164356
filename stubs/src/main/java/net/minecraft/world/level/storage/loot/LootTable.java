// Stand-in for the game/library type net.minecraft.world.level.storage.loot.LootTable: not the real code, only what The Sift calls.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();
}
