/*
 * Gives still and flowing ichor their fluid model: the ichor_still and ichor_flow sprites that
 * IchorFluidUvMixin recognises, no overlay, and an untinted colour.
 */
package evvomex.thesift.client.render;

import evvomex.thesift.fluid.ModFluids;

import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.client.event.RegisterFluidModelsEvent;

public final class IchorFluidRendering {
    private IchorFluidRendering() {}

    public static void register(RegisterFluidModelsEvent event) {
        event.register(new FluidModel.Unbaked(
                Identifier.fromNamespaceAndPath("the_sift", "block/ichor_still"),
                Identifier.fromNamespaceAndPath("the_sift", "block/ichor_flow"),
                null,
                0xFFFFFFFF), ModFluids.ICHOR, ModFluids.FLOWING_ICHOR);
    }
}
