/*
 * The ichor fluid, a flowing fluid with a source and a flowing form that count as the same fluid.
 * Callers recognise ichor by an instanceof check on this class.
 */
package evvomex.thesift.fluid;

import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public abstract class IchorFluid extends FlowingFluid {
    @Override
    public Fluid getFlowing() {
        return ModFluids.FLOWING_ICHOR;
    }

    @Override
    public Fluid getSource() {
        return ModFluids.ICHOR;
    }

    @Override
    public boolean isSame(final Fluid fluid) {
        return fluid == ModFluids.ICHOR || fluid == ModFluids.FLOWING_ICHOR;
    }

    public static final class Source extends IchorFluid {
        @Override
        public boolean isSource(final FluidState state) {
            return true;
        }
    }

    public static final class Flowing extends IchorFluid {
        @Override
        public boolean isSource(final FluidState state) {
            return false;
        }
    }
}
