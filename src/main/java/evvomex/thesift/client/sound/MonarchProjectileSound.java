/*
 * The looping hum of a monarch projectile.
 */
package evvomex.thesift.client.sound;

import evvomex.thesift.entity.MonarchProjectileEntity;

public final class MonarchProjectileSound extends ProjectileLoopSound {
    public MonarchProjectileSound(MonarchProjectileEntity projectile) {
        super(projectile, "entity.monarch_projectile.loop");
    }
}
