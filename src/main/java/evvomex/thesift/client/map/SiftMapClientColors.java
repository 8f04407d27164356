/*
 * Client copy of the Sift colour layer per map id, filled by MapColorsPayload and emptied on
 * logout. An empty or malformed payload drops the map's layer.
 */
package evvomex.thesift.client.map;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import evvomex.thesift.map.SiftMapEncoding;
import evvomex.thesift.network.MapColorsPayload;

public final class SiftMapClientColors {
    private static final Map<Integer, int[]> COLORS = new ConcurrentHashMap<>();

    private SiftMapClientColors() {
    }

    public static void accept(MapColorsPayload payload) {
        int[] pixels = SiftMapEncoding.decode(payload.colors());
        if (pixels.length == 0) {
            COLORS.remove(payload.mapId());
        } else {
            COLORS.put(payload.mapId(), pixels);
        }
    }

    /** The map's colour layer, or null when none has arrived. */
    public static int[] get(int mapId) {
        return COLORS.get(mapId);
    }

    public static void clear() {
        COLORS.clear();
    }
}
