// Stand-in for the game/library type net.minecraft.world.entity.PathfinderMob: not the real code, only what The Sift calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }
}
