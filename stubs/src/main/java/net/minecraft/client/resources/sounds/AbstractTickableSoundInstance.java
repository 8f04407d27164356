// Stand-in for the game/library type net.minecraft.client.resources.sounds.AbstractTickableSoundInstance: not the real code, only what The Sift calls.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

/**
 * Base for a sound that subclasses update in tick, and stop only sets the flag isStopped reports.
 */
public abstract class AbstractTickableSoundInstance implements SoundInstance {
    protected final SoundEvent sound; protected final SoundSource source;
    protected float volume = 1.0F, pitch = 1.0F;
    protected double x, y, z;
    protected boolean looping;
    protected int delay;
    private boolean stopped;
    protected AbstractTickableSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) { this.sound = sound; this.source = source; }
    public boolean isStopped() { return stopped; }
    protected final void stop() { stopped = true; }
    public abstract void tick();
}
