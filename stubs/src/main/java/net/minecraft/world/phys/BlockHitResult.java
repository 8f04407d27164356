// Stand-in for the game/library type net.minecraft.world.phys.BlockHitResult: not the real code, only what The Sift calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos blockPos;
    /**
     * The inside flag is stored but nothing here reads it, while the game exposes it through
     * isInside().
     */
    private final boolean miss, inside;
    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean inside) { this(false, location, direction, blockPos, inside); }
    private BlockHitResult(boolean miss, Vec3 location, Direction direction, BlockPos blockPos, boolean inside) { super(location); this.miss = miss; this.direction = direction; this.blockPos = blockPos; this.inside = inside; }
    public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos blockPos) { return new BlockHitResult(true, location, direction, blockPos, false); }
    public BlockPos getBlockPos() { return blockPos; }
    public Direction getDirection() { return direction; }
    @Override public Type getType() { return miss ? Type.MISS : Type.BLOCK; }
}
