package evvomex.thesift.mixin;

import java.util.List;

import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Reads and replaces a loot pool's entries; Mutable lifts the field's final. */
@Mixin(LootPool.class)
public interface LootPoolEntriesAccessor {
    @Accessor("entries")
    List<LootPoolEntryContainer> theSift$getEntries();

    @Accessor("entries")
    @Mutable
    void theSift$setEntries(List<LootPoolEntryContainer> entries);
}
