/*
 * Mixin accessor that exposes LootTable's pools field to mod code that casts a table to this
 * interface.
 */
package evvomex.thesift.mixin;

import java.util.List;

import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Reads a loot table's pools. */
@Mixin(LootTable.class)
public interface LootTablePoolsAccessor {
    /**
     * Getter only, so unlike the entries accessor this cannot replace the list.
     */
    @Accessor("pools")
    List<LootPool> theSift$getPools();
}
