/*
 * Remembers terrain that landmark features have claimed, as packed positions in concurrent sets
 * since chunks generate on several threads. Shelter blocks are left alone by decoration, and
 * protected terrain counts as plantable floor. The landmark features that fill them are not part
 * of this code, so here both stay empty.
 */
package evvomex.thesift.worldgen;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;

final class SiftTerrainFeatureMemory {
    private static final Set<Long> SHELTERS = ConcurrentHashMap.newKeySet();
    private static final Set<Long> PROTECTED = ConcurrentHashMap.newKeySet();

    private SiftTerrainFeatureMemory() {}

    static boolean isShelter(BlockPos pos) {
        return SHELTERS.contains(pos.asLong());
    }

    static boolean isProtectedTerrain(int x, int y, int z) {
        return PROTECTED.contains(BlockPos.asLong(x, y, z));
    }
}
