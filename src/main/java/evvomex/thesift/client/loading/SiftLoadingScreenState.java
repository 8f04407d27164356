/*
 * The one transition in progress on this client: where it started, whether a rift caused it, and
 * when it began. The portal transition opens and clears it; the intro waits while it is active.
 */
package evvomex.thesift.client.loading;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public final class SiftLoadingScreenState {
    private static ResourceKey<Level> fromDimension;
    private static boolean rift;
    private static long startedAtNanos;
    private static boolean active;

    private SiftLoadingScreenState() {
    }

    public static void begin(ResourceKey<Level> from, boolean fromRift) {
        fromDimension = from;
        rift = fromRift;
        startedAtNanos = System.nanoTime();
        active = true;
    }

    public static void clear() {
        active = false;
        fromDimension = null;
        rift = false;
    }

    public static boolean isActive() {
        return active;
    }

    public static boolean isOlderThanSeconds(double seconds) {
        return active && System.nanoTime() - startedAtNanos > seconds * 1_000_000_000.0D;
    }

    public static ResourceKey<Level> fromDimension() {
        return fromDimension;
    }

    public static boolean isRift() {
        return rift;
    }
}
