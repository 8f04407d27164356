/*
 * Turns a cloud color into flat grey whose alpha scales with rain and whose brightness dims with
 * the night blend.
 */
package evvomex.thesift.client.render;

public final class SiftCloudOpacity {
    private SiftCloudOpacity() {}

    public static int rainOnly(int originalColor, float rainLevel, float nightBlend) {
        float rain = Math.max(0.0F, Math.min(1.0F, rainLevel));
        float night = Math.max(0.0F, Math.min(1.0F, nightBlend));
        int alpha = Math.round((originalColor >>> 24 & 0xFF) * rain * 0.66F);
        // Full night gives 255 × 0.76 = 193.8, rounded to 194.
        int value = Math.round(255.0F * (1.0F - night * 0.24F));
        return alpha << 24 | value << 16 | value << 8 | value;
    }
}
