/*
 * Ichorlogging: a waterloggable block holding ichor instead of water carries ICHORLOGGED next to
 * WATERLOGGED, and only the two together make the state ichorlogged.
 */
package evvomex.thesift.fluid;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.Fluid;

public final class IchorWaterlogging {
    public static final BooleanProperty ICHORLOGGED = BooleanProperty.create("ichorlogged");

    private IchorWaterlogging() {
    }

    public static boolean isIchor(final Fluid fluid) {
        return fluid instanceof IchorFluid;
    }

    public static boolean isIchorlogged(final BlockState state) {
        return state.hasProperty(ICHORLOGGED) && state.hasProperty(BlockStateProperties.WATERLOGGED)
                && state.getValue(ICHORLOGGED) && state.getValue(BlockStateProperties.WATERLOGGED);
    }
}
