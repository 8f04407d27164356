/*
 * Depth 0 always matches; depth d from 1 to 4 needs a sample below 1 - d/5, e.g. 0.6 at depth 2.
 */
package evvomex.thesift.advancement;

public final class BedrockFloorRules {
    private BedrockFloorRules() {
    }

    public static boolean matches(final int depth, final double randomSample) {
        return depth >= 0 && depth < 5 && (depth == 0 || randomSample < 1.0D - depth / 5.0D);
    }
}
