/*
 * Registers the ichor source and flowing fluids. initialize also publishes the ichor source state
 * through IchorState, which turns on the ichorlogged fluid lookup.
 */
package evvomex.thesift.fluid;

import evvomex.thesift.platform.ModRegistration;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.material.FlowingFluid;

public final class ModFluids {
    public static final FlowingFluid ICHOR = ModRegistration.register(BuiltInRegistries.FLUID,
            Identifier.fromNamespaceAndPath("the_sift", "ichor"), new IchorFluid.Source());
    public static final FlowingFluid FLOWING_ICHOR = ModRegistration.register(BuiltInRegistries.FLUID,
            Identifier.fromNamespaceAndPath("the_sift", "flowing_ichor"), new IchorFluid.Flowing());

    private ModFluids() {
    }

    public static void initialize() {
        IchorState.source = ICHOR.getSource(false);
    }
}
