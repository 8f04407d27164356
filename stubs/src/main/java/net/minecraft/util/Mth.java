// Stand-in for the game/library type net.minecraft.util.Mth: not the real code, only what The Sift calls.
package net.minecraft.util;

public final class Mth {
    public static final float PI = (float) Math.PI, TWO_PI = PI * 2, HALF_PI = PI / 2, DEG_TO_RAD = PI / 180F, RAD_TO_DEG = 180F / PI;
    /**
     * sin and cos are exact here, unlike the game, which reads them from a precomputed table and
     * so rounds the angle.
     */
    public static float sin(double v) { return (float) Math.sin(v); }
    public static float cos(double v) { return (float) Math.cos(v); }
    public static float sqrt(float v) { return (float) Math.sqrt(v); }
    public static int floor(double v) { return (int) Math.floor(v); }
    public static int ceil(double v) { return (int) Math.ceil(v); }
    public static int clamp(int v, int lo, int hi) { return Math.min(Math.max(v, lo), hi); }
    public static long clamp(long v, long lo, long hi) { return Math.min(Math.max(v, lo), hi); }
    public static float clamp(float v, float lo, float hi) { return v < lo ? lo : Math.min(v, hi); }
    public static double clamp(double v, double lo, double hi) { return v < lo ? lo : Math.min(v, hi); }
    public static float lerp(float t, float a, float b) { return a + t * (b - a); }
    public static double lerp(double t, double a, double b) { return a + t * (b - a); }
    public static int lerpInt(float t, int a, int b) { return a + (int) Math.floor(t * (b - a)); }
    public static float inverseLerp(float v, float a, float b) { return (v - a) / (b - a); }
    public static double inverseLerp(double v, double a, double b) { return (v - a) / (b - a); }
    public static float frac(float v) { return v - (float) Math.floor(v); }
    public static double frac(double v) { return v - Math.floor(v); }
    public static int positiveModulo(int v, int m) { return Math.floorMod(v, m); }
    public static float square(float v) { return v * v; }
    public static double square(double v) { return v * v; }
    public static float wrapDegrees(float v) { float f = v % 360F; if (f >= 180F) f -= 360F; if (f < -180F) f += 360F; return f; }
    public static double wrapDegrees(double v) { double f = v % 360D; if (f >= 180D) f -= 360D; if (f < -180D) f += 360D; return f; }
    public static float rotLerp(float t, float a, float b) { return a + t * wrapDegrees(b - a); }
    public static float smoothstep(float t) { return t * t * (3F - 2F * t); }
}
