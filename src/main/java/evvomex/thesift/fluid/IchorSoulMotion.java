/*
 * Shared curves for ichor soul particles: smooth is a clamped smoothstep, airAlpha fades a soul in
 * over its first 6 ticks and out over its last 12 (peak 0.8), and wander is a small sideways sway
 * per tick, different for each phase.
 */
package evvomex.thesift.fluid;

public final class IchorSoulMotion {
    private IchorSoulMotion() {
    }

    public static float smooth(final double t) {
        final double x = Math.clamp(t, 0.0, 1.0);
        return (float) (x * x * (3.0 - 2.0 * x));
    }

    public static float airAlpha(final int age, final int lifetime) {
        return 0.8F * smooth(age / 6.0) * smooth((lifetime - age) / 12.0);
    }

    public static double wander(final int age, final double phase) {
        return Math.sin(phase + age * 0.15) * 0.012;
    }
}
