// Stand-in for the game/library type net.minecraft.world.entity.Mob: not the real code, only what The Sift calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    @Override public void tick() { super.tick(); aiStep(); }
    public void aiStep() {}
    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createMobAttributes() { return net.minecraft.world.entity.ai.attributes.AttributeSupplier.builder(); }
}
