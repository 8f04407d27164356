// Stand-in for the game/library type net.minecraft.world.entity.LivingEntity: not the real code, only what The Sift calls.
package net.minecraft.world.entity;

import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float yHeadRot, yHeadRotO, yBodyRot, yBodyRotO;
    private final java.util.Map<EquipmentSlot, ItemStack> equipment = new java.util.EnumMap<>(EquipmentSlot.class);
    private float health = getMaxHealth();
    protected boolean fallFlying;
    public float getMaxHealth() { return 20.0F; }
    public float getHealth() { return health; }
    public void setHealth(float v) { health = Mth.clamp(v, 0.0F, getMaxHealth()); }
    public boolean isFallFlying() { return fallFlying; }
    /** No effects are ever applied here. */
    public boolean hasEffect(net.minecraft.core.Holder<net.minecraft.world.effect.MobEffect> effect) { return false; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand.asEquipmentSlot()); }
    private final AttributeSupplier attributes;
    /** Takes the type's default attributes, refusing a type that has none (the player stand-in has no type). */
    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); attributes = type == null ? null : DefaultAttributes.getSupplier(type); }
    public boolean isBaby() { return false; }
    @Override public void baseTick() { super.baseTick(); yHeadRotO = yHeadRot; yBodyRotO = yBodyRot; }
    @Override public boolean isPickable() { return isAlive(); }
}
