package evvomex.thesift.fluid;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public final class IchorTestSupport {
    private IchorTestSupport() {}

    /** A liquid block state holding an ichor source, as a level with ichor has. */
    public static BlockState source() {
        return new Block(BlockBehaviour.Properties.of().replaceable().noCollision()) {
            @Override protected FluidState getFluidState(BlockState s) { return ModFluids.ICHOR.getSource(false); }
        }.defaultBlockState();
    }
}
