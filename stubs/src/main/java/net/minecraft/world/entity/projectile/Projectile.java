// Stand-in for the game/library type net.minecraft.world.entity.projectile.Projectile: not the real code, only what The Sift calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public Entity getOwner() { return owner; }
    public void setOwner(Entity owner) { this.owner = owner; }
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) { setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity)); }
    /** Faces the direction of travel. */
    protected void updateRotation() { Vec3 v = getDeltaMovement(); setXRot((float) (Math.atan2(v.y, v.horizontalDistance()) * Mth.RAD_TO_DEG)); setYRot((float) (Math.atan2(v.x, v.z) * Mth.RAD_TO_DEG)); }
}
