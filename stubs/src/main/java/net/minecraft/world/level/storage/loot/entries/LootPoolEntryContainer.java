// Stand-in for the game/library type net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer: not the real code, only what The Sift calls.
package net.minecraft.world.level.storage.loot.entries;

public abstract class LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> {
        public abstract LootPoolEntryContainer build();
    }
}
