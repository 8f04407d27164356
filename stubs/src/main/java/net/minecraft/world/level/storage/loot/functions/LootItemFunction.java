// Stand-in for the game/library type net.minecraft.world.level.storage.loot.functions.LootItemFunction: not the real code, only what The Sift calls.
package net.minecraft.world.level.storage.loot.functions;

public interface LootItemFunction {
}
