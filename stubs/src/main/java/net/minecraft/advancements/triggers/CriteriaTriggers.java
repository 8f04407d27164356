// Stand-in for the game/library type net.minecraft.advancements.triggers.CriteriaTriggers: not the real code, only what The Sift calls.
package net.minecraft.advancements.triggers;

public class CriteriaTriggers {
    public static final ItemUsedOnLocationTrigger ITEM_USED_ON_BLOCK = new ItemUsedOnLocationTrigger();
}
