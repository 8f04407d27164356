// Stand-in for the game/library type net.minecraft.client.sounds.SoundManager: not the real code, only what The Sift calls.
package net.minecraft.client.sounds;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.client.resources.sounds.SoundInstance;

/** No audio here: a played sound counts as active until it is stopped. */
public class SoundManager {
    private final Set<SoundInstance> active = new LinkedHashSet<>();
    public void play(SoundInstance sound) { active.add(sound); }
    public void stop(SoundInstance sound) { active.remove(sound); }
    public boolean isActive(SoundInstance sound) { return active.contains(sound); }
}
