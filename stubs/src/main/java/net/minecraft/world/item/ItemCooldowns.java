// Stand-in for the game/library type net.minecraft.world.item.ItemCooldowns: not the real code, only what The Sift calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/** Cooldowns per item, counted in the owner's ticks. */
public class ItemCooldowns {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int tickCount;
    public boolean isOnCooldown(ItemStack stack) { return getCooldownPercent(stack, 0.0F) > 0.0F; }
    public float getCooldownPercent(ItemStack stack, float partialTick) {
        int[] c = cooldowns.get(stack.getItem());
        return c == null ? 0.0F : Math.clamp((c[1] - (tickCount + partialTick)) / (c[1] - c[0]), 0.0F, 1.0F);
    }
    public void addCooldown(ItemStack stack, int ticks) { cooldowns.put(stack.getItem(), new int[] {tickCount, tickCount + ticks}); }
    public void tick() { tickCount++; cooldowns.values().removeIf(c -> c[1] <= tickCount); }
}
