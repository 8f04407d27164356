// Stand-in for the game/library type net.minecraft.world.entity.projectile.EyeOfEnder: not the real code, only what The Sift calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EyeOfEnder extends Entity {
    public EyeOfEnder(EntityType<? extends EyeOfEnder> type, Level level) { super(type, level); }
}
