/*
 * Posts loot table load events to the mod's handler and checks that chiseled soulshale is injected
 * into the ancient city table's first pool only. Pool and Table subclass the vanilla loot classes
 * and implement the accessor interfaces directly, so the handler reads pools and replaces entries
 * through them. Pool keeps its entries in a plain field that the test inspects afterwards.
 */
package evvomex.thesift.loot;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import evvomex.thesift.ModStartTestSupport;
import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.mixin.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import org.junit.jupiter.api.Test;

class AncientCitySoulshaleLootTest {
    // Stand-ins for the loot classes with the accessor mixins applied.
    static final class Pool extends LootPool implements LootPoolEntriesAccessor {
        List<LootPoolEntryContainer> entries = List.of();
        Pool() { super(List.of()); }
        public List<LootPoolEntryContainer> theSift$getEntries() { return entries; }
        /**
         * The setter swaps the whole list, and the initial List.of() is immutable, so the handler
         * has to supply a new list rather than add to the old one.
         */
        public void theSift$setEntries(List<LootPoolEntryContainer> e) { entries = e; }
    }

    static final class Table extends LootTable implements LootTablePoolsAccessor {
        final List<LootPool> pools;
        Table(LootPool... pools) { this.pools = List.of(pools); }
        public List<LootPool> theSift$getPools() { return pools; }
    }

    // Only the ancient city's first pool gains chiseled soulshale at weight 3; a table without pools is left alone.
    @Test
    void ancientCityFirstPoolGainsSoulshale() {
        ModStartTestSupport.start();
        Pool first = new Pool(), second = new Pool();
        // The same second pool goes through all three posts, so its empty list at the end shows
        // that neither a non-first pool nor a table with a null id gets changed.
        NeoForge.EVENT_BUS.post(new LootTableLoadEvent(BuiltInLootTables.ANCIENT_CITY, new Table(first, second)));
        NeoForge.EVENT_BUS.post(new LootTableLoadEvent(null, new Table(second)));
        // A table with no pools has no first pool to take, and this post must not fail.
        NeoForge.EVENT_BUS.post(new LootTableLoadEvent(BuiltInLootTables.ANCIENT_CITY, new Table()));
        // getFirst throws on an empty list, so this line also fails when nothing was added.
        LootItem added = (LootItem) first.entries.getFirst();
        assertEquals(ModBlocks.CHISELED_SOULSHALE_ITEM, added.item().value());
        assertEquals(3, added.weight());
        assertEquals(0, second.entries.size());
    }
}
