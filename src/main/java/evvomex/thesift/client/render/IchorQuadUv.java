/*
 * World-aligned texture coordinates for one ichor quad: the texture spans SPAN blocks, so
 * neighbouring blocks continue it instead of repeating it. Vertices come either section-relative
 * (vanilla) or block-relative (Sodium); u and v are sprite-local values in [0, 1].
 */
package evvomex.thesift.client.render;

public final class IchorQuadUv {
    private static final int SPAN = 2;
    private final int blockX;
    private final int blockY;
    private final int blockZ;
    private final float[] x = new float[4];
    private final float[] y = new float[4];
    private final float[] z = new float[4];

    public IchorQuadUv(int blockX, int blockY, int blockZ) {
        this.blockX = blockX;
        this.blockY = blockY;
        this.blockZ = blockZ;
    }

    public void sectionVertex(int index, float x, float y, float z) {
        blockVertex(index, x - (blockX & 15), y - (blockY & 15), z - (blockZ & 15));
    }

    public void blockVertex(int index, float x, float y, float z) {
        this.x[index] = x + Math.floorMod(blockX, SPAN);
        this.y[index] = y + Math.floorMod(blockY, SPAN);
        this.z[index] = z + Math.floorMod(blockZ, SPAN);
    }

    /** 0 = top/bottom face (x, z), 1 = face along x (z, y), 2 = face along z (x, y). */
    private int axis() {
        float ax = x[1] - x[0], ay = y[1] - y[0], az = z[1] - z[0];
        float bx = x[2] - x[0], by = y[2] - y[0], bz = z[2] - z[0];
        float nx = Math.abs(ay * bz - az * by), ny = Math.abs(az * bx - ax * bz), nz = Math.abs(ax * by - ay * bx);
        return ny >= nx && ny >= nz ? 0 : nx >= nz ? 1 : 2;
    }

    public float u(int index) {
        return (axis() == 1 ? z[index] : x[index]) / SPAN;
    }

    public float v(int index) {
        return axis() == 0 ? z[index] / SPAN : 1.0F - y[index] / SPAN;
    }
}
