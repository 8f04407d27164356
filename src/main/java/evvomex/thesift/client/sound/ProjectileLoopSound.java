/*
 * The looping hum of a projectile, following it until it is removed or silenced.
 */
package evvomex.thesift.client.sound;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;

/**
 * Subclasses supply only the sound path; the source, the 0.8 volume and the position tracking are
 * shared.
 */
abstract class ProjectileLoopSound extends AbstractTickableSoundInstance {
    private final Entity projectile;

    ProjectileLoopSound(Entity projectile, String loop) {
        // The path is read in the the_sift namespace, so "entity.scavenger_projectile.loop" names
        // the_sift:entity.scavenger_projectile.loop; as a variable-range event, its hearing range
        // grows with volume.
        super(SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("the_sift", loop)),
                SoundSource.HOSTILE, SoundInstance.createUnseededRandom());
        this.projectile = projectile;
        // Looping with no delay restarts the sound as soon as a play ends, so the hum has no gap.
        this.looping = true;
        this.delay = 0;
        this.volume = 0.8F;
        this.x = projectile.getX();
        this.y = projectile.getY();
        this.z = projectile.getZ();
    }

    @Override
    public void tick() {
        // Nothing here restarts this instance after stop, so a projectile that is later unsilenced
        // stays quiet.
        if (this.projectile.isRemoved() || this.projectile.isSilent()) {
            this.stop();
            return;
        }
        this.x = this.projectile.getX();
        this.y = this.projectile.getY();
        this.z = this.projectile.getZ();
    }
}
