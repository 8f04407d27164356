// Stand-in for the game/library type net.minecraft.sounds.SoundEvents: not the real code, only what The Sift calls.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent GROWING_PLANT_CROP = SoundEvent.createVariableRangeEvent(net.minecraft.resources.Identifier.withDefaultNamespace("item.crop.plant"));
}
