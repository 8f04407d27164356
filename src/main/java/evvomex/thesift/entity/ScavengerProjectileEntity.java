/*
 * The scavenger's projectile; it flies on with its motion each tick.
 */
package evvomex.thesift.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ScavengerProjectileEntity extends Projectile {
    public ScavengerProjectileEntity(EntityType<? extends ScavengerProjectileEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        super.tick();
        setPos(position().add(getDeltaMovement()));
    }
}
