/*
 * Starts a MonarchProjectileSound for a monarch projectile once it ticks within 16 blocks of the
 * camera in the client's current level. On every twentieth tick, the sound is replaced if the
 * earlier instance has stopped or the sound manager no longer reports it active. Removed or silent
 * projectiles are ignored. The field exists on every Entity but is used only by this projectile
 * type.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.client.sound.MonarchProjectileSound;
import evvomex.thesift.entity.MonarchProjectileEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class MonarchProjectileSoundMixin {
    @Unique
    private MonarchProjectileSound theSift$projectileSound;

    @Inject(method = "tick", at = @At("TAIL"))
    private void theSift$tickProjectileSound(CallbackInfo ci) {
        if (!((Object) this instanceof MonarchProjectileEntity projectile) || projectile.isRemoved()
                || projectile.isSilent()) {
            return;
        }

        Minecraft client = Minecraft.getInstance();
        if (client.level != projectile.level()) {
            return;
        }

        Entity camera = client.getCameraEntity();
        // 256 is the square of 16 blocks, which avoids a square root.
        if (camera == null || camera.distanceToSqr(projectile) > 256.0) {
            return;
        }

        if (theSift$projectileSound == null || projectile.tickCount % 20 == 0) {
            if (theSift$projectileSound == null || theSift$projectileSound.isStopped()
                    || !client.getSoundManager().isActive(theSift$projectileSound)) {
                theSift$projectileSound = new MonarchProjectileSound(projectile);
                client.getSoundManager().play(theSift$projectileSound);
            }
        }
    }
}
