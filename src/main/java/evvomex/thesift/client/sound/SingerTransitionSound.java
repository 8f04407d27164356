/*
 * One play of a singer's transition sound for the given phase, heard around the singer. Its
 * volume, and with it the range, comes from the singer; it stops early if the singer is removed.
 */
package evvomex.thesift.client.sound;

import evvomex.thesift.entity.SingerEntity;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public final class SingerTransitionSound extends AbstractTickableSoundInstance {
    private final SingerEntity singer;

    public SingerTransitionSound(SingerEntity singer, int phase) {
        // Each phase has its own sound event: phase 2 plays entity.singer.transition_2.
        super(SoundEvent.createVariableRangeEvent(
                        Identifier.fromNamespaceAndPath("the_sift", "entity.singer.transition_" + phase)),
                SoundSource.HOSTILE, SoundInstance.createUnseededRandom());
        this.singer = singer;
        this.volume = singer.transitionSoundVolume();
        this.x = singer.getX();
        this.y = singer.getY();
        this.z = singer.getZ();
    }

    @Override
    public void tick() {
        if (this.singer.isRemoved()) {
            this.stop();
            return;
        }
        this.x = this.singer.getX();
        this.y = this.singer.getY();
        this.z = this.singer.getZ();
    }
}
