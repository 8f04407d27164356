/*
 * The Sift dimension's world clock id. Its night curve is SiftTides.nightBlend (one 24120-tick
 * day), so the server clock smoothing and the sky agree on what counts as night.
 */
package evvomex.thesift.world;

import net.minecraft.resources.Identifier;

public final class SiftDayNightCycle {
    public static final Identifier CLOCK_ID = Identifier.fromNamespaceAndPath("the_sift", "the_sift");

    private SiftDayNightCycle() {
    }

    public static float nightBlend(long ticks) {
        return SiftTides.nightBlend(ticks);
    }
}
