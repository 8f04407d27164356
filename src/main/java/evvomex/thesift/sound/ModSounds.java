/*
 * The mod's sound events, registered under the_sift ids; initialize forces the registration.
 */
package evvomex.thesift.sound;

import evvomex.thesift.platform.ModRegistration;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public final class ModSounds {
    /**
     * Variable-range events, so how far they are heard grows with the volume they are played at.
     */
    public static final SoundEvent ROYAL_SCULK_ACTIVATE = register("block.royal_sculk.activate");
    public static final SoundEvent ROYAL_SCULK_DEACTIVATE = register("block.royal_sculk.deactivate");

    private ModSounds() {
    }

    private static SoundEvent register(final String name) {
        // For example, block.royal_sculk.activate becomes the_sift:block.royal_sculk.activate.
        final Identifier id = Identifier.fromNamespaceAndPath("the_sift", name);
        // The event reuses that same id as its sound location.
        return ModRegistration.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }

    /**
     * Empty on purpose: calling it loads the class, whose static fields then register both events.
     */
    public static void initialize() {
    }
}
