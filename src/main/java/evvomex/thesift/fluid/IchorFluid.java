/*
 * The ichor fluid, a flowing fluid with a source and a flowing form that count as the same fluid.
 * Callers recognise ichor by an instanceof check on this class. Its type, forms, liquid block and
 * flow come from the properties ModFluids gives it; the flowing form carries its level.
 */
package evvomex.thesift.fluid;

import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public abstract class IchorFluid extends BaseFlowingFluid {
    protected IchorFluid(final Properties properties) {
        super(properties);
    }

    public static final class Source extends IchorFluid {
        public Source(final Properties properties) {
            super(properties);
        }

        @Override
        public int getAmount(final FluidState state) {
            return 8;
        }

        @Override
        public boolean isSource(final FluidState state) {
            return true;
        }
    }

    public static final class Flowing extends IchorFluid {
        public Flowing(final Properties properties) {
            super(properties);
        }

        @Override
        protected void createFluidStateDefinition(final StateDefinition.Builder<Fluid, FluidState> builder) {
            super.createFluidStateDefinition(builder);
            builder.add(LEVEL);
        }

        @Override
        public int getAmount(final FluidState state) {
            return state.getValue(LEVEL);
        }

        @Override
        public boolean isSource(final FluidState state) {
            return false;
        }
    }
}
