// Stand-in for the game/library type net.minecraft.world.item.ItemStack: not the real code, only what The Sift calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Optional<?>> patch = new HashMap<>();
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean isEmpty() { return this == EMPTY || item == null || item == Items.AIR || count <= 0; }
    public boolean is(Item other) { return getItem() == other; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int c) { count = c; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { Optional<?> p = patch.get(type); return p != null ? (T) p.orElse(null) : item == null ? null : item.components().get(type); }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { T v = get(type); return v != null ? v : fallback; }
    public boolean has(DataComponentType<?> type) { return get(type) != null; }
    public <T> T set(DataComponentType<T> type, T value) { T old = get(type); patch.put(type, Optional.ofNullable(value)); return old; }
    public <T> T remove(DataComponentType<? extends T> type) { T old = get(type); patch.put(type, Optional.empty()); return old; }
    public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
    public int getMaxDamage() { return getOrDefault(DataComponents.MAX_DAMAGE, 0); }
    public int getDamageValue() { return Math.clamp(getOrDefault(DataComponents.DAMAGE, 0), 0, getMaxDamage()); }
    public void setDamageValue(int d) { set(DataComponents.DAMAGE, Math.clamp(d, 0, getMaxDamage())); }
    public boolean isDamageableItem() { return has(DataComponents.MAX_DAMAGE) && has(DataComponents.DAMAGE); }
    /** Adds damage unless the owner has infinite materials; a broken stack shrinks by one. */
    public void hurtAndBreak(int amount, net.minecraft.world.entity.LivingEntity owner, net.minecraft.world.entity.EquipmentSlot slot) {
        // Damage here is never reduced by enchantments such as Unbreaking, and a break plays no
        // sound or event, unlike Minecraft.
        if (!isDamageableItem() || owner instanceof net.minecraft.world.entity.player.Player p && p.isCreative()) return;
        int damage = getDamageValue() + amount;
        if (damage >= getMaxDamage()) { shrink(1); setDamageValue(0); } else setDamageValue(damage);
    }
    public ItemStack copy() { if (isEmpty()) return EMPTY; ItemStack s = new ItemStack(item, count); s.patch.putAll(patch); return s; }
    @Override public String toString() { return getCount() + " " + getItem(); }
}
