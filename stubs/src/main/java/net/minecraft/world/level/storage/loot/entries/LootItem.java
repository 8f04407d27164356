// Stand-in for the game/library type net.minecraft.world.level.storage.loot.entries.LootItem: not the real code, only what The Sift calls.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class LootItem extends LootPoolEntryContainer {
    private final Holder<Item> item;
    private final int weight, quality;
    private LootItem(Holder<Item> item, int weight, int quality) { this.item = item; this.weight = weight; this.quality = quality; }
    public Holder<Item> item() { return item; }
    public int weight() { return weight; }
    public int quality() { return quality; }
    public static Builder lootTableItem(ItemLike item) { return new Builder(item.asItem()); }
    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final Item item;
        private int weight = 1, quality;
        Builder(Item item) { this.item = item; }
        public Builder setWeight(int w) { weight = w; return this; }
        public Builder setQuality(int q) { quality = q; return this; }
        public LootPoolEntryContainer build() { return new LootItem(BuiltInRegistries.ITEM.wrapAsHolder(item), weight, quality); }
    }
}
