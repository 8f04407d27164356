/*
 * Keeps one map canvas of int colors that is stored only while at least one pixel is nonzero,
 * counting nonzero pixels and bumping a revision on every change. send compares each player's
 * last-sent revision with the current one and re-encodes the snapshot at most once per revision.
 * Every method is synchronized on the layer, so writes and sends do not interleave.
 */
package evvomex.thesift.map;

import java.util.Map;
import java.util.WeakHashMap;

import evvomex.thesift.network.MapColorsPayload;

import net.minecraft.server.level.ServerPlayer;

/** Server-side color layer for one 128x128 map canvas, synced to players on change. */
public final class SiftMapLayer {

    public static final int SIZE = 128 * 128;
    /**
     * Null means every pixel is 0; populated counts the nonzero entries and reaching zero drops
     * the array.
     */
    private int[] pixels;
    private int populated;
    /**
     * encodedRevision starts at -1 so the first send always encodes.
     */
    private long revision, encodedRevision = -1;
    private byte[] encoded = new byte[0];
    /**
     * Weak keys let entries for players that are no longer referenced be collected without
     * explicit removal.
     */
    private final Map<ServerPlayer, Long> sent = new WeakHashMap<>();

    /**
     * Returns true only on an actual change; the index is x + y * 128, so (3, 2) maps to 259, and
     * x and y are not range-checked here.
     */
    public synchronized boolean set(int x, int y, int color) {
        if (pixels == null && color == 0) { return false; }
        if (pixels == null) pixels = new int[SIZE];
        int index = x + y * 128, old = pixels[index];
        if (old == color) return false;
        if (old == 0) populated++;
        if (color == 0) populated--;
        pixels[index] = color;
        if (populated == 0) pixels = null;
        revision++;
        return true;
    }

    public synchronized int get(int index) { return pixels == null ? 0 : pixels[index]; }
    public synchronized int[] snapshot() { return pixels == null ? new int[0] : pixels.clone(); }

    public synchronized void load(int[] values) {
        // Arrays of any length other than 0 or SIZE are ignored; a zero-length array clears the
        // layer.
        if (values.length != 0 && values.length != SIZE) return;
        pixels = values.length == 0 ? null : values.clone();
        populated = 0;
        if (pixels != null) for (int color : pixels) if (color != 0) populated++;
        if (populated == 0) pixels = null;
        revision++;
    }

    public synchronized void send(ServerPlayer player, int mapId) {
        Long previous = sent.get(player);
        // Nothing is sent when the player already has this revision, or when the player was never
        // sent anything and the layer is blank.
        if ((previous != null && previous == revision) || (previous == null && pixels == null)) return;
        // The encoded bytes are reused for every player until the revision changes.
        if (encodedRevision != revision) { encoded = SiftMapEncoding.encode(snapshot()); encodedRevision = revision; }
        MapColorsPayload.send(player, mapId, encoded);
        sent.put(player, revision);
    }
}
