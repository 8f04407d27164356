// Stand-in for the game/library type net.minecraft.world.level.material.FluidState: not the real code, only what The Sift calls.
package net.minecraft.world.level.material;

public class FluidState {
    public static final FluidState EMPTY = new FluidState(null, 0, false);
    private final Fluid type;
    private final int amount;
    private final boolean falling;
    public FluidState(Fluid type, int amount, boolean falling) { this.type = type; this.amount = amount; this.falling = falling; }
    public boolean isEmpty() { return this == EMPTY; }
    public Fluid getType() { return type != null ? type : Fluids.EMPTY; }
    public boolean isSource() { return getType().isSource(this); }
    public int getAmount() { return amount; }
    public boolean isFalling() { return falling; }
    public float getOwnHeight() { return amount / 9.0F; }
    public float getHeight(net.minecraft.world.level.LevelReader level, net.minecraft.core.BlockPos pos) { return isEmpty() ? 0.0F : getType().isSame(level.getFluidState(pos.above()).getType()) ? 1.0F : getOwnHeight(); }
}
