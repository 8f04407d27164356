/*
 * Registers the ichor fluid type and the ichor source and flowing fluids, which flow as water does
 * and stand in a level as ModBlocks.ICHOR. initialize also publishes the ichor source state
 * through IchorState, which turns on the ichorlogged fluid lookup.
 */
package evvomex.thesift.fluid;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.platform.ModRegistration;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.material.FlowingFluid;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class ModFluids {
    public static final FluidType ICHOR_TYPE = ModRegistration.register(NeoForgeRegistries.FLUID_TYPES,
            Identifier.fromNamespaceAndPath("the_sift", "ichor"), new FluidType(FluidType.Properties.create().canConvertToSource(true)));
    private static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> ICHOR_TYPE,
            () -> ModFluids.ICHOR, () -> ModFluids.FLOWING_ICHOR).block(() -> ModBlocks.ICHOR).explosionResistance(100.0F);
    public static final FlowingFluid ICHOR = ModRegistration.register(BuiltInRegistries.FLUID,
            Identifier.fromNamespaceAndPath("the_sift", "ichor"), new IchorFluid.Source(PROPERTIES));
    public static final FlowingFluid FLOWING_ICHOR = ModRegistration.register(BuiltInRegistries.FLUID,
            Identifier.fromNamespaceAndPath("the_sift", "flowing_ichor"), new IchorFluid.Flowing(PROPERTIES));

    private ModFluids() {
    }

    public static void initialize() {
        IchorState.source = ICHOR.getSource(false);
    }
}
