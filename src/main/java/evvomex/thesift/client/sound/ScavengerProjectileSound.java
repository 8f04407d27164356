/*
 * The looping hum of a scavenger projectile.
 */
package evvomex.thesift.client.sound;

import evvomex.thesift.entity.ScavengerProjectileEntity;

public final class ScavengerProjectileSound extends ProjectileLoopSound {
    public ScavengerProjectileSound(ScavengerProjectileEntity projectile) {
        super(projectile, "entity.scavenger_projectile.loop");
    }
}
