// Stand-in for the game/library type net.minecraft.sounds.SoundEvent: not the real code, only what The Sift calls.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public record SoundEvent(Identifier location) {
    public static SoundEvent createVariableRangeEvent(Identifier id) { return new SoundEvent(id); }
}
