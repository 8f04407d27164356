/*
 * The looping hum of a scavenger projectile, following it until it is removed or silenced.
 */
package evvomex.thesift.client.sound;

import evvomex.thesift.entity.ScavengerProjectileEntity;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public final class ScavengerProjectileSound extends AbstractTickableSoundInstance {
    private static final SoundEvent LOOP = SoundEvent.createVariableRangeEvent(
            Identifier.fromNamespaceAndPath("the_sift", "entity.scavenger_projectile.loop"));
    private final ScavengerProjectileEntity projectile;

    public ScavengerProjectileSound(ScavengerProjectileEntity projectile) {
        super(LOOP, SoundSource.HOSTILE, SoundInstance.createUnseededRandom());
        this.projectile = projectile;
        this.looping = true;
        this.delay = 0;
        this.volume = 0.8F;
        this.x = projectile.getX();
        this.y = projectile.getY();
        this.z = projectile.getZ();
    }

    @Override
    public void tick() {
        if (this.projectile.isRemoved() || this.projectile.isSilent()) {
            this.stop();
            return;
        }
        this.x = this.projectile.getX();
        this.y = this.projectile.getY();
        this.z = this.projectile.getZ();
    }
}
