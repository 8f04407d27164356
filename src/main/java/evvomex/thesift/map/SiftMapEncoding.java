/*
 * Wire form of a SiftMapLayer canvas: an empty canvas is zero bytes; otherwise runs of equal
 * colours, each a VarInt run length followed by the colour as four big-endian bytes. A canvas of
 * 16384 distinct pixels takes at most 81920 bytes, inside MapColorsPayload's 131072-byte limit.
 */
package evvomex.thesift.map;

import java.io.ByteArrayOutputStream;

public final class SiftMapEncoding {
    private SiftMapEncoding() {
    }

    public static byte[] encode(int[] pixels) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < pixels.length; ) {
            int color = pixels[i], run = 1;
            while (i + run < pixels.length && pixels[i + run] == color) run++;
            for (int v = run; ; v >>>= 7) {
                if ((v & ~0x7F) == 0) { out.write(v); break; }
                out.write((v & 0x7F) | 0x80);
            }
            for (int shift = 24; shift >= 0; shift -= 8) out.write(color >>> shift);
            i += run;
        }
        return out.toByteArray();
    }

    /** Inverse of encode; malformed or oversized input gives an empty canvas. */
    public static int[] decode(byte[] bytes) {
        if (bytes.length == 0) return new int[0];
        int[] pixels = new int[SiftMapLayer.SIZE];
        int at = 0, filled = 0;
        while (at < bytes.length) {
            int run = 0;
            for (int shift = 0; ; shift += 7) {
                if (at >= bytes.length || shift > 28) return new int[0];
                byte b = bytes[at++];
                run |= (b & 0x7F) << shift;
                if (b >= 0) break;
            }
            if (run <= 0 || at + 4 > bytes.length || filled + run > pixels.length) return new int[0];
            int color = (bytes[at] & 0xFF) << 24 | (bytes[at + 1] & 0xFF) << 16 | (bytes[at + 2] & 0xFF) << 8 | bytes[at + 3] & 0xFF;
            at += 4;
            java.util.Arrays.fill(pixels, filled, filled + run, color);
            filled += run;
        }
        return filled == pixels.length ? pixels : new int[0];
    }
}
