// Stand-in for the game/library type net.minecraft.world.entity.LivingEntity: not the real code, only what The Sift calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float yHeadRot, yHeadRotO, yBodyRot, yBodyRotO;
    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public boolean isBaby() { return false; }
    @Override public void baseTick() { super.baseTick(); yHeadRotO = yHeadRot; yBodyRotO = yBodyRot; }
    @Override public boolean isPickable() { return isAlive(); }
}
