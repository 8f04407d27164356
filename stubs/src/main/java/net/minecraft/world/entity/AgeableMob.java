// Stand-in for the game/library type net.minecraft.world.entity.AgeableMob: not the real code, only what The Sift calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class AgeableMob extends PathfinderMob {
    private int age;
    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    @Override public boolean isBaby() { return age < 0; }
    public void setBaby(boolean baby) { setAge(baby ? -24000 : 0); }
    @Override public void aiStep() { super.aiStep(); if (age < 0) age++; else if (age > 0) age--; }
}
