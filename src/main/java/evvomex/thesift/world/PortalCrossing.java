/*
 * Decides whether a movement step between two points crosses into a portal mouth's trigger volume
 * from outside, after rejecting steps that are non-finite, zero-length or too long.
 */
package evvomex.thesift.world;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class PortalCrossing {
    private PortalCrossing() {
    }

    public static boolean isUsableMove(Vec3 from, Vec3 to) {
        double movement = from.distanceToSqr(to);
        // Compares squared distance, so 400 allows steps of up to 20 blocks.
        return Double.isFinite(movement) && movement > 0.0D && movement <= 400.0D;
    }

    public static boolean intersects(AABB mouth, double width, double height, Vec3 from, Vec3 to) {
        AABB trigger = mouth.inflate(width * 0.5D, 0.0D, width * 0.5D)
                // Extend the trigger box downward by the given height.
                .expandTowards(0.0D, -height, 0.0D);
        // A step that starts inside the trigger box never counts; the segment from start to end
        // must enter it.
        return !trigger.contains(from) && trigger.clip(from, to).isPresent();
    }
}
