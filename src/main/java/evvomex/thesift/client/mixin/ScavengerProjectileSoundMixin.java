/*
 * Gives scavenger projectiles a ScavengerProjectileSound on the client, started once one ticks
 * within 16 blocks of the camera in the current level. The sound is rechecked only every 20 ticks
 * and recreated when the old instance has stopped or is no longer active. Removed and silent
 * projectiles are skipped.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.client.sound.ScavengerProjectileSound;
import evvomex.thesift.entity.ScavengerProjectileEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class ScavengerProjectileSoundMixin {
    @Unique
    private ScavengerProjectileSound theSift$projectileSound;

    @Inject(method = "tick", at = @At("TAIL"))
    private void theSift$tickProjectileSound(CallbackInfo ci) {
        if (!((Object) this instanceof ScavengerProjectileEntity projectile) || projectile.isRemoved()
                || projectile.isSilent()) {
            return;
        }

        Minecraft client = Minecraft.getInstance();
        if (client.level != projectile.level()) {
            return;
        }

        Entity camera = client.getCameraEntity();
        // Comparing squared distance against 256 is the same as a 16-block range.
        if (camera == null || camera.distanceToSqr(projectile) > 256.0) {
            return;
        }

        // A sound is created immediately the first time, then checked only on every twentieth tick
        // to limit sound manager queries.
        if (theSift$projectileSound == null || projectile.tickCount % 20 == 0) {
            if (theSift$projectileSound == null || theSift$projectileSound.isStopped()
                    || !client.getSoundManager().isActive(theSift$projectileSound)) {
                theSift$projectileSound = new ScavengerProjectileSound(projectile);
                client.getSoundManager().play(theSift$projectileSound);
            }
        }
    }
}
