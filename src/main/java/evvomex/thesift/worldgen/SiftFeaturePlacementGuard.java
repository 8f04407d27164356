/*
 * Keeps features off the terrain a portal stands on: positions are remembered as packed longs, and
 * every position within two blocks of one, horizontally and vertically, is protected. What
 * records the portals is not part of this code, so here none are.
 */
package evvomex.thesift.worldgen;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;

final class SiftFeaturePlacementGuard {
    private static final Set<Long> PORTALS = ConcurrentHashMap.newKeySet();

    private SiftFeaturePlacementGuard() {}

    static boolean protectsPortalTerrain(BlockPos pos) {
        if (PORTALS.isEmpty()) return false;
        for (int dx = -2; dx <= 2; dx++)
            for (int dy = -2; dy <= 2; dy++)
                for (int dz = -2; dz <= 2; dz++)
                    if (PORTALS.contains(BlockPos.asLong(pos.getX() + dx, pos.getY() + dy, pos.getZ() + dz))) return true;
        return false;
    }
}
