/*
 * Starts a singer's transition sound on the client at most once per transition phase. After each
 * SingerEntity tick, it compares the entity's phase with the last one seen. On a change, it stops
 * any sound still playing and clears the heard flag. It then starts a new sound when the phase is
 * non-zero, the singer is not silent, and the camera is in range.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.client.sound.SingerTransitionSound;
import evvomex.thesift.entity.SingerEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SingerEntity.class)
public abstract class SingerTransitionSoundMixin {
    /**
     * The last phase seen. It starts at 0, which never plays.
     */
    @Unique
    private int theSift$soundPhase;

    @Unique
    private boolean theSift$heardPhase;

    @Unique
    private SingerTransitionSound theSift$transitionSound;

    @Inject(method = "tick", at = @At("RETURN"))
    private void theSift$followSingerPhase(CallbackInfo callback) {
        SingerEntity singer = (SingerEntity) (Object) this;
        Minecraft client = Minecraft.getInstance();
        // Skips any instance whose level is not the one the client shows, such as an integrated
        // server's copy of the entity.
        if (client.level != singer.level()) {
            return;
        }

        int soundPhase = singer.transitionSoundPhase();
        if (soundPhase != this.theSift$soundPhase) {
            if (this.theSift$transitionSound != null) {
                client.getSoundManager().stop(this.theSift$transitionSound);
            }
            this.theSift$transitionSound = null;
            this.theSift$soundPhase = soundPhase;
            this.theSift$heardPhase = false;
        }

        Entity camera = client.getCameraEntity();
        // The range grows with volume: at volume 2 it is 32 blocks. Comparing squared distances
        // avoids a square root.
        double range = 16.0F * singer.transitionSoundVolume();
        if (
                soundPhase == 0
                        || this.theSift$heardPhase
                        || singer.isSilent()
                        || camera == null
                        || camera.distanceToSqr(singer) >= range * range
        ) {
            return;
        }

        // Marked as heard so the sound starts only once per phase. Leaving and re-entering range
        // does not replay it until the phase changes.
        this.theSift$heardPhase = true;
        this.theSift$transitionSound = new SingerTransitionSound(singer, soundPhase);
        client.getSoundManager().play(this.theSift$transitionSound);
    }
}
