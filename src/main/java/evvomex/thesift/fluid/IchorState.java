/*
 * The ichor source fluid state handed to ichorlogged block states. It stays null until
 * ModFluids.initialize sets it, and readers fall back to vanilla fluid states until then.
 */
package evvomex.thesift.fluid;

import net.minecraft.world.level.material.FluidState;

public final class IchorState {
    public static volatile FluidState source;

    private IchorState() {
    }
}
