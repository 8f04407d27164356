// Stand-in for the game/library type net.minecraft.core.Direction: not the real code, only what The Sift calls.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

/**
 * fromAxisAndDirection takes a boolean in this stub, where the game takes an AxisDirection; here
 * true picks UP, SOUTH or EAST, and false picks DOWN, NORTH or WEST.
 */
public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
    private final int dx, dy, dz;
    Direction(int dx, int dy, int dz) { this.dx = dx; this.dy = dy; this.dz = dz; }
    public int getStepX() { return dx; }
    public int getStepY() { return dy; }
    public int getStepZ() { return dz; }
    public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }
    public String getSerializedName() { return getName(); }
    public Direction getOpposite() { return values()[ordinal() ^ 1]; }
    public Direction getClockWise() { return switch (this) { case NORTH -> EAST; case EAST -> SOUTH; case SOUTH -> WEST; case WEST -> NORTH; default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this); }; }
    public Direction getCounterClockWise() { return getClockWise().getOpposite(); }
    public Axis getAxis() { return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z; }
    public static Direction fromAxisAndDirection(Axis axis, boolean positive) { for (Direction d : values()) if (d.getAxis() == axis && (d.dx + d.dy + d.dz > 0) == positive) return d; throw new IllegalArgumentException(); }
    public static Direction getRandom(net.minecraft.util.RandomSource random) { return values()[random.nextInt(6)]; }
    @Override public String toString() { return getName(); }

    public enum Axis {
        X, Y, Z;
        public boolean isHorizontal() { return this != Y; }
        public boolean isVertical() { return this == Y; }
        public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }
        public String getSerializedName() { return getName(); }
        public int choose(int x, int y, int z) { return this == X ? x : this == Y ? y : z; }
        public double choose(double x, double y, double z) { return this == X ? x : this == Y ? y : z; }
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);
        private final List<Direction> faces;
        Plane(Direction... faces) { this.faces = List.of(faces); }
        public Iterator<Direction> iterator() { return faces.iterator(); }
        public Stream<Direction> stream() { return faces.stream(); }
        public Direction getRandomDirection(net.minecraft.util.RandomSource random) { return faces.get(random.nextInt(faces.size())); }
        public boolean test(Direction d) { return d != null && faces.contains(d); }
    }
}
