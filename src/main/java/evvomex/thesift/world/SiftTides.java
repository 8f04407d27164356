/*
 * The Sift's 24120-tick day: flow (day) from tick 0 to 12000, a 60-tick dusk, night from 12060 to
 * 24060 and a 60-tick dawn. nightBlend eases from 0 to 1 across dusk and back across dawn, so it
 * passes 0.5 at 12030 and 24090; flowBlend is its complement. thriveBlend is the sunrise glow, 1
 * at the middle of dusk or dawn and fading to 0 THRIVE_TICKS away from it.
 */
package evvomex.thesift.world;

public final class SiftTides {
    public static final long DAY_TICKS = 24120L;
    public static final long DUSK = 12000L;
    public static final long DAWN = 24060L;
    public static final long FADE = 60L;
    private static final float THRIVE_TICKS = 900.0F;

    private SiftTides() {
    }

    public static float nightBlend(long ticks) {
        long t = Math.floorMod(ticks, DAY_TICKS);
        if (t < DUSK) return 0.0F;
        if (t < DUSK + FADE) return smooth((t - DUSK) / (float) FADE);
        if (t < DAWN) return 1.0F;
        return 1.0F - smooth((t - DAWN) / (float) FADE);
    }

    public static float flowBlend(long ticks) {
        return 1.0F - nightBlend(ticks);
    }

    public static float thriveBlend(long ticks) {
        long t = Math.floorMod(ticks, DAY_TICKS);
        long dusk = Math.abs(t - (DUSK + FADE / 2));
        // Dawn's middle sits at 24090, i.e. 30 ticks before the next day's tick 0.
        long dawn = Math.min(Math.abs(t - (DAWN + FADE / 2)), t + FADE / 2);
        float near = Math.min(dusk, dawn) / THRIVE_TICKS;
        return near >= 1.0F ? 0.0F : smooth(1.0F - near);
    }

    private static float smooth(float x) {
        return x * x * (3.0F - 2.0F * x);
    }
}
