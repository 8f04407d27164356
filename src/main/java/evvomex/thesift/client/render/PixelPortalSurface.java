/*
 * Builds one block of a pixelated portal pane as coloured quads passed to a caller-supplied
 * QuadSink, working in block-local (u, v, depth) coordinates that quad() maps onto x, y, z
 * according to xAxis. The surface splits the 2x2-block chunk holding the block into a tree of
 * tiles made of half-block cells, coloured from hashed value noise and faded in and out over time.
 * partition and partitionNative walk the same tree, so both give the same layout. Rim methods add
 * strips, auras and perpendicular sides along each edge flagged in openEdges, with layers
 * separated by depth offsets that step outward from the 0.5 centre plane.
 */
package evvomex.thesift.client.render;

/// Emits the quads for the pixelated portal surface and its glowing rim.
public final class PixelPortalSurface {
    /**
     * Bit flags combined into openEdges: LEFT and BOTTOM are the u = 0 and v = 0 edges, RIGHT and
     * TOP the u = 1 and v = 1 edges. The rim loops visit them in this order by doubling from LEFT
     * until the value passes TOP.
     */
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 4;
    public static final int TOP = 8;
    public static final int RIM_CORE_COLOR = color(242, 255, 255, 255);
    /**
     * Depth step between shader rim layers: the glow sits one step outward from the halo, and
     * drawShaderRimCore's 0.1875 is two steps out from 0.25.
     */
    private static final float RIM_SHADER_SPACING = 0.03125F;
    /**
     * Pulls the shader side quads in from the block edge, and is also the extra depth step between
     * the two shader aura sheets.
     */
    private static final float RIM_SHADER_SIDE_INSET = 0.015625F;
    /**
     * Translucent base that drawSurface draws as its own sheet behind the tiles, and that
     * partitionNative blends under every tile colour instead.
     */
    private static final int BACKING = color(38, 192, 197, 228);

    private PixelPortalSurface() {}

    /**
     * Draws the surface, then the rim. worldU and worldY are the block's position along u and v
     * in blocks, used only to place the block inside its chunk.
     */
    public static void draw(
            boolean xAxis, int worldU, int worldY, int openEdges, boolean farSide,
            double time, int quality, QuadSink sink
    ) {
        drawSurface(xAxis, worldU, worldY, farSide, time, quality, sink);
        drawRim(xAxis, openEdges, farSide, time, sink);
    }

    /**
     * -1 packs alpha, red, green and blue all at 255. At depth 0.5, face() reverses the vertex
     * order exactly when xAxis is false.
     */
    public static void drawDepthMask(boolean xAxis, QuadSink sink) {
        face(sink, xAxis, 0, 0, 1, 1, 0.5F, -1);
    }

    public static void drawSurface(
            boolean xAxis, int worldU, int worldY, boolean farSide,
            double time, int quality, QuadSink sink
    ) {
        // The backing sits just off centre, so the tiles (0.44 / 0.56) and the details (0.375 /
        // 0.625) each lie progressively further toward the chosen face.
        face(sink, xAxis, 0, 0, 1, 1, farSide ? 0.505F : 0.495F, BACKING);
        // The root node is the 4x4 grid of half-block cells covering the 2x2-block chunk. floorDiv
        // keeps negative positions in the right chunk: worldU -1 gives chunk -1, which starts
        // at block -2.
        partition(sink, xAxis, farSide, time, quality, worldU, worldY,
                Math.floorDiv(worldU, 2), Math.floorDiv(worldY, 2),
                0, 0, 4, 4, 1, 0);
    }

    private static void partition(
            QuadSink sink, boolean xAxis, boolean farSide, double time,
            int quality, int worldU, int worldY, int chunkU, int chunkV,
            int u, int v, int width, int height, int id, int depth
    ) {
        // Lower corner of the node relative to this block, in blocks. With worldU 3, chunkU is
        // 1 and x = u * 0.5 - 1, so cells 2 and 3 land on 0..1.
        double x = (double) chunkU * 2 + u * 0.5 - worldU;
        double y = (double) chunkV * 2 + v * 0.5 - worldY;
        // A node that misses this block's unit square is dropped together with its whole subtree.
        if (x >= 1 || y >= 1 || x + width * 0.5 <= 0 || y + height * 0.5 <= 0) {
            return;
        }

        // id numbers nodes like a binary heap (root 1, children 2id and 2id+1), so the seed names
        // one node within its chunk. All hashes key on chunk and seed, never on the block, so
        // every block in a chunk derives the same tree and colours.
        int seed = 1_729 + id * 1_931;
        // Depths 0 and 1 always split. Depth 2 splits a node of at least 2x2 cells with
        // probability about 0.65. Deeper nodes become tiles.
        boolean split = depth < 2 || (depth == 2 && width >= 2 && height >= 2
                && hash(chunkU, chunkV, seed + 7) < 0.65);
        if (!split || width <= 1 && height <= 1) {
            // Absolute tile centre in blocks, divided by 4 so one noise cell spans four blocks.
            double sampleU = (chunkU * 2.0 + (u + width * 0.5) * 0.5) / 4.0;
            double sampleV = (chunkV * 2.0 + (v + height * 0.5) * 0.5) / 4.0;
            // Smooth noise plus 18% per-tile jitter, both in 0..1, so tone stays in 0..1 before
            // surfaceColor bands it.
            double tone = field(sampleU, sampleV) * 0.82
                    + hash(chunkU, chunkV, seed + 53) * 0.18;
            int base = surfaceColor(tone);
            // The period (6.5 to 9.5 time units) and the 0.25-scaled offset use fixed salts, so
            // every tile in the chunk shares them. The seed-based term shifts each tile's phase on
            // its own.
            double phase = time / (6.5 + hash(chunkU, chunkV, 71) * 3.0)
                    + hash(chunkU, chunkV, 97) * 0.25
                    + hash(chunkU, chunkV, seed + 71);
            float offset = farSide ? 0.56F : 0.44F;
            tile(sink, xAxis, x, y, width * 0.5, height * 0.5, offset,
                    fadeColor(base, phase));

            // Needs quality 4 or more and a tile of at least two cells, and then passes for about
            // half of them. A tile side is at least one cell (0.5 blocks), so a detail of 0.25 or
            // 0.5 pushed into a hashed corner never overhangs its tile.
            if (quality >= 4 && width * height >= 2
                    && hash(chunkU, chunkV, seed + 101) < 0.5) {
                double detailWidth = hash(chunkU, chunkV, seed + 113) < 0.5 ? 0.25 : 0.5;
                double detailHeight = hash(chunkU, chunkV, seed + 127) < 0.5 ? 0.25 : 0.5;
                double dx = x + (hash(chunkU, chunkV, seed + 131) < 0.5 ? 0.0
                        : width * 0.5 - detailWidth);
                double dy = y + (hash(chunkU, chunkV, seed + 137) < 0.5 ? 0.0
                        : height * 0.5 - detailHeight);
                tile(sink, xAxis, dx, dy, detailWidth, detailHeight, farSide ? 0.625F : 0.375F,
                        fadeColor(color(196, 255, 246, 100), phase + 0.12));
            }
            return;
        }

        // Splits across the longer side, with a hash coin flip for squares. A side only one cell
        // long cannot be halved, so the split is forced onto the other side.
        boolean splitU = width > height
                || width == height && hash(chunkU, chunkV, seed) < 0.5;
        if (width == 1) {
            splitU = false;
        }
        if (height == 1) {
            splitU = true;
        }
        int size = splitU ? width : height;
        // At the root, about 22% of chunks split 1 and 3 instead of 2 and 2.
        int splitAt = size / 2;
        if (depth == 0 && hash(chunkU, chunkV, seed + 11) < 0.22) {
            splitAt = hash(chunkU, chunkV, seed + 13) < 0.5 ? 1 : size - 1;
        }
        // The children cover [u, u+splitAt) and [u+splitAt, u+width), or the same along v, so tiles
        // cover the node without gaps or overlap.
        if (splitU) {
            partition(sink, xAxis, farSide, time, quality, worldU, worldY, chunkU, chunkV,
                    u, v, splitAt, height, id * 2, depth + 1);
            partition(sink, xAxis, farSide, time, quality, worldU, worldY, chunkU, chunkV,
                    u + splitAt, v, width - splitAt, height, id * 2 + 1, depth + 1);
        } else {
            partition(sink, xAxis, farSide, time, quality, worldU, worldY, chunkU, chunkV,
                    u, v, width, splitAt, id * 2, depth + 1);
            partition(sink, xAxis, farSide, time, quality, worldU, worldY, chunkU, chunkV,
                    u, v + splitAt, width, height - splitAt, id * 2 + 1, depth + 1);
        }
    }

    private static void tile(
            QuadSink sink, boolean xAxis, double minU, double minV,
            double width, double height, float offset, int color
    ) {
        // Clips to the unit square. A rectangle clipped to nothing, or with zero width, emits no
        // quad.
        float left = (float) Math.max(0, minU);
        float bottom = (float) Math.max(0, minV);
        float right = (float) Math.min(1, minU + width);
        float top = (float) Math.min(1, minV + height);
        if (right > left && top > bottom) {
            face(sink, xAxis, left, bottom, right, top, offset, color);
        }
    }

    private static int fadeColor(int color, double phase) {
        // Only the fraction of phase matters. fade is a raised cosine, 0 at whole phases and 1 at
        // half phases, so alpha 182 at phase 0.25 becomes 91; RGB is unchanged.
        phase -= Math.floor(phase);
        double fade = 0.5 - 0.5 * Math.cos(phase * Math.PI * 2);
        return color & 0x00FFFFFF | (int) ((color >>> 24) * fade) << 24;
    }

    /**
     * Value noise: the hashes at the four integer corners around (x, y) are mixed with smoothstep
     * weights, giving a continuous result in 0..1.
     */
    private static double field(double x, double y) {
        int x0 = (int) Math.floor(x);
        int y0 = (int) Math.floor(y);
        double sx = smooth(x - x0);
        double sy = smooth(y - y0);
        double a = hash(x0, y0, 3_181) * (1.0 - sx) + hash(x0 + 1, y0, 3_181) * sx;
        double b = hash(x0, y0 + 1, 3_181) * (1.0 - sx) + hash(x0 + 1, y0 + 1, 3_181) * sx;
        return a * (1.0 - sy) + b * sy;
    }

    public static void drawRim(
            boolean xAxis, int openEdges, boolean farSide, double time, QuadSink sink
    ) {
        // Glow comes first. Each later layer sits slightly further from the centre plane.
        drawRimGlow(xAxis, openEdges, farSide, time, sink);
        drawRimCore(xAxis, openEdges, farSide, sink);
    }

    public static void drawRimCore(boolean xAxis, int openEdges, boolean farSide, QuadSink sink) {
        // Puts the core 0.0009 beyond 0.25 / 0.75, past drawRimGlow's halo step (0.0003) and glow
        // step (0.0006).
        float coreDepth = farSide ? 0.7509F : 0.2491F;
        for (int edge = LEFT; edge <= TOP; edge <<= 1) {
            if ((openEdges & edge) != 0) {
                rim(sink, xAxis, edge, 0.125F, coreDepth, RIM_CORE_COLOR);
            }
        }
    }

    public static void drawShaderRimCore(
            boolean xAxis, int openEdges, boolean farSide, QuadSink sink
    ) {
        float coreDepth = farSide ? 0.8125F : 0.1875F;
        for (int edge = LEFT; edge <= TOP; edge <<= 1) {
            if ((openEdges & edge) != 0) {
                rim(sink, xAxis, edge, 0.125F, coreDepth, RIM_CORE_COLOR);
            }
        }
    }

    public static void drawRimGlow(
            boolean xAxis, int openEdges, boolean farSide, double time, QuadSink sink
    ) {
        float depth = farSide ? 0.75F : 0.25F;
        // pulse swings between 0.88 and 1.0, so halo alpha runs 62 to 71 and glow alpha 139 to
        // 158.
        float pulse = (float) (0.94 + 0.06 * Math.sin(time * 1.35));
        int haloColor = color(24, 248, 239, (int) (71 * pulse));
        int glowColor = color(113, 255, 249, (int) (158 * pulse));
        for (int edge = LEFT; edge <= TOP; edge <<= 1) {
            if ((openEdges & edge) != 0) {
                // The halo is the widest strip (0.3125) and the glow is narrower (0.1875); each is
                // nudged a little further out.
                rim(sink, xAxis, edge, 0.3125F, depth + (farSide ? 0.0003F : -0.0003F), haloColor);
                rim(sink, xAxis, edge, 0.1875F, depth + (farSide ? 0.0006F : -0.0006F), glowColor);
                // Aura sheets lie just outside the block's 0..1 depth range and reach past the
                // edge of the block.
                float auraDepth = farSide ? 1.004F : -0.004F;
                aura(sink, xAxis, edge, 0.18F, auraDepth, color(39, 255, 241, 27));
                aura(sink, xAxis, edge, 0.10F, auraDepth + (farSide ? 0.0002F : -0.0002F),
                        color(112, 255, 250, 43));
                // Adds a quad perpendicular to the plane, covering depth 0.25 to 0.75 along the
                // edge.
                side(sink, xAxis, edge, color(103, 244, 241, 108));
            }
        }
    }

    public static void drawShaderRimGlow(
            boolean xAxis, int openEdges, boolean farSide, double time, QuadSink sink
    ) {
        float depth = farSide ? 0.75F : 0.25F;
        float pulse = (float) (0.94 + 0.06 * Math.sin(time * 1.35));
        int haloColor = color(24, 248, 239, (int) (71 * pulse));
        int glowColor = color(113, 255, 249, (int) (158 * pulse));
        for (int edge = LEFT; edge <= TOP; edge <<= 1) {
            if ((openEdges & edge) != 0) {
                // Same layers as drawRimGlow, spaced by whole RIM_SHADER_SPACING steps instead of
                // tiny offsets.
                rim(sink, xAxis, edge, 0.3125F, depth, haloColor);
                rim(sink, xAxis, edge, 0.1875F, depth
                        + (farSide ? RIM_SHADER_SPACING : -RIM_SHADER_SPACING), glowColor);
                float auraDepth = farSide ? 1.0F + RIM_SHADER_SPACING : -RIM_SHADER_SPACING;
                aura(sink, xAxis, edge, 0.18F, auraDepth, color(39, 255, 241, 27));
                aura(sink, xAxis, edge, 0.10F, auraDepth
                        + (farSide ? RIM_SHADER_SIDE_INSET : -RIM_SHADER_SIDE_INSET),
                        color(112, 255, 250, 43));
                sideShader(sink, xAxis, edge, color(103, 244, 241, 108));
            }
        }
    }

    /**
     * Strip centred on the edge: for LEFT, u runs from -width to width, so half of it lies outside
     * the block.
     */
    private static void aura(
            QuadSink sink, boolean xAxis, int edge, float width, float offset, int color
    ) {
        switch (edge) {
            case LEFT -> face(sink, xAxis, -width, 0, width, 1, offset, color);
            case RIGHT -> face(sink, xAxis, 1 - width, 0, 1 + width, 1, offset, color);
            case BOTTOM -> face(sink, xAxis, 0, -width, 1, width, offset, color);
            case TOP -> face(sink, xAxis, 0, 1 - width, 1, 1 + width, offset, color);
        }
    }

    /**
     * Strip of the given width lying inside the block against the edge.
     */
    private static void rim(
            QuadSink sink, boolean xAxis, int edge, float width, float offset, int color
    ) {
        switch (edge) {
            case LEFT -> face(sink, xAxis, 0, 0, width, 1, offset, color);
            case RIGHT -> face(sink, xAxis, 1 - width, 0, 1, 1, offset, color);
            case BOTTOM -> face(sink, xAxis, 0, 0, 1, width, offset, color);
            case TOP -> face(sink, xAxis, 0, 1 - width, 1, 1, offset, color);
        }
    }

    /**
     * Places the quad at u = 0 or 1, or at v = 0 or 1. Opposite edges get opposite vertex order
     * (LEFT flips when xAxis is false, RIGHT when it is true).
     */
    private static void side(QuadSink sink, boolean xAxis, int edge, int color) {
        if (edge == LEFT || edge == RIGHT) {
            float uValue = edge == LEFT ? 0 : 1;
            quad(sink, xAxis, edge == RIGHT ? xAxis : !xAxis,
                    uValue, 0, 0.25F, uValue, 0, 0.75F, uValue, 1, 0.75F, uValue, 1, 0.25F, color);
        } else {
            float vValue = edge == BOTTOM ? 0 : 1;
            quad(sink, xAxis, edge == TOP ? xAxis : !xAxis,
                    0, vValue, 0.25F, 1, vValue, 0.25F, 1, vValue, 0.75F, 0, vValue, 0.75F, color);
        }
    }

    /**
     * Same as side, but the quad is pulled inward from the block edge by RIM_SHADER_SIDE_INSET.
     */
    private static void sideShader(QuadSink sink, boolean xAxis, int edge, int color) {
        if (edge == LEFT || edge == RIGHT) {
            float uValue = edge == LEFT
                    ? RIM_SHADER_SIDE_INSET : 1.0F - RIM_SHADER_SIDE_INSET;
            quad(sink, xAxis, edge == RIGHT ? xAxis : !xAxis,
                    uValue, 0, 0.25F, uValue, 0, 0.75F, uValue, 1, 0.75F, uValue, 1, 0.25F, color);
        } else {
            float vValue = edge == BOTTOM
                    ? RIM_SHADER_SIDE_INSET : 1.0F - RIM_SHADER_SIDE_INSET;
            quad(sink, xAxis, edge == TOP ? xAxis : !xAxis,
                    0, vValue, 0.25F, 1, vValue, 0.25F, 1, vValue, 0.75F, 0, vValue, 0.75F, color);
        }
    }

    /**
     * Corners run counter-clockwise in (u, v) from (minU, minV). The order is reversed when
     * exactly one of xAxis and depth >= 0.5 holds.
     */
    private static void face(
            QuadSink sink, boolean xAxis, float minU, float minV,
            float maxU, float maxV, float depth, int color
    ) {
        quad(sink, xAxis, xAxis != depth >= 0.5F, minU, minV, depth,
                maxU, minV, depth, maxU, maxV, depth, minU, maxV, depth, color);
    }

    /**
     * Maps (u, v, depth) to (x, y, z): on the x axis u is x and depth is z, otherwise depth is x
     * and u is z; v is always y. flip emits the corners last to first.
     */
    private static void quad(
            QuadSink sink, boolean xAxis, boolean flip,
            float u0, float v0, float d0, float u1, float v1, float d1,
            float u2, float v2, float d2, float u3, float v3, float d3, int color
    ) {
        if (flip) {
            sink.quad(
                    xAxis ? u3 : d3, v3, xAxis ? d3 : u3,
                    xAxis ? u2 : d2, v2, xAxis ? d2 : u2,
                    xAxis ? u1 : d1, v1, xAxis ? d1 : u1,
                    xAxis ? u0 : d0, v0, xAxis ? d0 : u0,
                    color
            );
            return;
        }
        sink.quad(
                xAxis ? u0 : d0, v0, xAxis ? d0 : u0,
                xAxis ? u1 : d1, v1, xAxis ? d1 : u1,
                xAxis ? u2 : d2, v2, xAxis ? d2 : u2,
                xAxis ? u3 : d3, v3, xAxis ? d3 : u3,
                color
        );
    }

    /**
     * Five bands. Higher tones are lighter and more opaque, from alpha 150 below 0.28 up to 212 at
     * 0.65 and above.
     */
    public static int surfaceColor(double value) {
        if (value < 0.28) {
            return color(25, 156, 172, 150);
        }
        if (value < 0.40) {
            return color(40, 205, 204, 170);
        }
        if (value < 0.53) {
            return color(88, 234, 223, 182);
        }
        if (value < 0.65) {
            return color(153, 249, 239, 198);
        }
        return color(216, 255, 251, 212);
    }

    private static double smooth(double value) {
        // Smoothstep 3t^2 - 2t^3 has zero slope at 0 and 1, so field shows no creases at cell
        // borders.
        return value * value * (3.0 - 2.0 * value);
    }

    /**
     * Packs ARGB with alpha in the top byte. Components are expected in 0..255, because nothing
     * masks them.
     */
    private static int color(int r, int g, int b, int a) {
        return a << 24 | r << 16 | g << 8 | b;
    }

    /**
     * The multiplies and xor-shifts wrap on int overflow. The low 24 bits are divided by 2^24 - 1,
     * giving a value in 0..1 inclusive.
     */
    private static double hash(int x, int y, int salt) {
        int value = x * 521_288_629 ^ y * 1_597_334_677 ^ salt;
        value ^= value >>> 16;
        value *= 0x7FEB352D;
        value ^= value >>> 15;
        return (value & 0x00FF_FFFF) / 16_777_215.0;
    }

    /**
     * Uses the same root node as drawSurface, so the tile layout matches it, but draws no separate
     * backing quad and takes no quality argument.
     */
    public static void drawNativeSurface(
            boolean xAxis, int worldU, int worldY, boolean farSide,
            double time, QuadSink sink
    ) {
        partitionNative(sink, xAxis, farSide, time, worldU, worldY,
                Math.floorDiv(worldU, 2), Math.floorDiv(worldY, 2),
                0, 0, 4, 4, 1, 0);
    }

    // Single-sheet variant: tiles are pre-blended over the backing colour and
    // the detail cell is cut out of its tile instead of drawn on top of it.
    private static void partitionNative(
            QuadSink sink, boolean xAxis, boolean farSide, double time,
            int worldU, int worldY, int chunkU, int chunkV,
            int u, int v, int width, int height, int id, int depth
    ) {
        // Placement, culling, tree shape, tone and phase repeat partition with the same salts, so
        // the two paths agree tile for tile.
        double x = (double) chunkU * 2 + u * 0.5 - worldU;
        double y = (double) chunkV * 2 + v * 0.5 - worldY;
        if (x >= 1 || y >= 1 || x + width * 0.5 <= 0 || y + height * 0.5 <= 0) {
            return;
        }

        int seed = 1_729 + id * 1_931;
        boolean split = depth < 2 || (depth == 2 && width >= 2 && height >= 2
                && hash(chunkU, chunkV, seed + 7) < 0.65);
        if (!split || width <= 1 && height <= 1) {
            double sampleU = (chunkU * 2.0 + (u + width * 0.5) * 0.5) / 4.0;
            double sampleV = (chunkV * 2.0 + (v + height * 0.5) * 0.5) / 4.0;
            double tone = field(sampleU, sampleV) * 0.82
                    + hash(chunkU, chunkV, seed + 53) * 0.18;
            int base = surfaceColor(tone);
            double phase = time / (6.5 + hash(chunkU, chunkV, 71) * 3.0)
                    + hash(chunkU, chunkV, 97) * 0.25
                    + hash(chunkU, chunkV, seed + 71);
            float offset = farSide ? 0.56F : 0.44F;
            // Folding BACKING into each tile stands in for the backing sheet. The tile and its
            // detail share one offset, so they are laid side by side and never stacked.
            int tileColor = over(fadeColor(base, phase), BACKING);

            // Unlike partition, this detail check does not depend on quality.
            if (width * height >= 2 && hash(chunkU, chunkV, seed + 101) < 0.5) {
                double detailWidth = hash(chunkU, chunkV, seed + 113) < 0.5 ? 0.25 : 0.5;
                double detailHeight = hash(chunkU, chunkV, seed + 127) < 0.5 ? 0.25 : 0.5;
                double dx = x + (hash(chunkU, chunkV, seed + 131) < 0.5 ? 0.0
                        : width * 0.5 - detailWidth);
                double dy = y + (hash(chunkU, chunkV, seed + 137) < 0.5 ? 0.0
                        : height * 0.5 - detailHeight);
                int detailColor = fadeColor(color(196, 255, 246, 100), phase + 0.12);
                tile(sink, xAxis, dx, dy, detailWidth, detailHeight, offset,
                        over(detailColor, tileColor));
                // The rest of the tile is drawn as two rectangles: a strip beside the detail at
                // full tile height, then the column above or below it. For a 1x1-block tile with a
                // 0.25 detail at lower left, that is a 0.75x1 strip from x + 0.25 and a 0.25x0.75
                // column from y + 0.25. A detail as wide as its tile leaves a zero-width strip
                // that tile() skips.
                double otherX = dx == x ? x + detailWidth : x;
                double otherY = dy == y ? y + detailHeight : y;
                tile(sink, xAxis, otherX, y, width * 0.5 - detailWidth, height * 0.5,
                        offset, tileColor);
                tile(sink, xAxis, dx, otherY, detailWidth, height * 0.5 - detailHeight,
                        offset, tileColor);
            } else {
                tile(sink, xAxis, x, y, width * 0.5, height * 0.5, offset, tileColor);
            }
            return;
        }

        boolean splitU = width > height
                || width == height && hash(chunkU, chunkV, seed) < 0.5;
        if (width == 1) {
            splitU = false;
        }
        if (height == 1) {
            splitU = true;
        }
        int size = splitU ? width : height;
        int splitAt = size / 2;
        if (depth == 0 && hash(chunkU, chunkV, seed + 11) < 0.22) {
            splitAt = hash(chunkU, chunkV, seed + 13) < 0.5 ? 1 : size - 1;
        }
        if (splitU) {
            partitionNative(sink, xAxis, farSide, time, worldU, worldY, chunkU, chunkV,
                    u, v, splitAt, height, id * 2, depth + 1);
            partitionNative(sink, xAxis, farSide, time, worldU, worldY, chunkU, chunkV,
                    u + splitAt, v, width - splitAt, height, id * 2 + 1, depth + 1);
        } else {
            partitionNative(sink, xAxis, farSide, time, worldU, worldY, chunkU, chunkV,
                    u, v, width, splitAt, id * 2, depth + 1);
            partitionNative(sink, xAxis, farSide, time, worldU, worldY, chunkU, chunkV,
                    u, v + splitAt, width, height - splitAt, id * 2 + 1, depth + 1);
        }
    }

    /**
     * Source-over blend of straight-alpha colours, where the background's alpha is scaled by the
     * foreground's transparency. Foreground alpha 128 over BACKING (228) gives backAlpha 228 * 127
     * / 255 = 113 and alpha 241.
     */
    private static int over(int foreground, int background) {
        int frontAlpha = foreground >>> 24;
        int backAlpha = (background >>> 24) * (255 - frontAlpha) / 255;
        int alpha = frontAlpha + backAlpha;
        return color(blendChannel(foreground, background, frontAlpha, backAlpha, alpha, 16),
                blendChannel(foreground, background, frontAlpha, backAlpha, alpha, 8),
                blendChannel(foreground, background, frontAlpha, backAlpha, alpha, 0),
                alpha);
    }

    /**
     * Takes the 8-bit channel at shift from each colour and returns their alpha-weighted average,
     * truncated by integer division.
     */
    private static int blendChannel(
            int foreground, int background, int frontAlpha, int backAlpha, int alpha, int shift
    ) {
        return (((foreground >>> shift) & 255) * frontAlpha
                + ((background >>> shift) & 255) * backAlpha) / alpha;
    }

    /**
     * Receives four corner positions in block-local x, y, z, in the order quad() chose, plus a
     * packed ARGB colour.
     */
    @FunctionalInterface
    public interface QuadSink {
        void quad(
                float x0, float y0, float z0,
                float x1, float y1, float z1,
                float x2, float y2, float z2,
                float x3, float y3, float z3,
                int color
        );
    }
}
