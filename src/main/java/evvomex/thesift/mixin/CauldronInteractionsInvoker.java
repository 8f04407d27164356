/*
 * Exposes the private static method of CauldronInteractions that registers the default
 * interactions, so mod code can fill its own dispatcher with them.
 */
package evvomex.thesift.mixin;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.core.cauldron.CauldronInteractions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(CauldronInteractions.class)
public interface CauldronInteractionsInvoker {
    @Invoker("addDefaultInteractions")
    static void theSift$addDefaultInteractions(CauldronInteraction.Dispatcher dispatcher) {
        // Mixin replaces this body with the real call; reaching it means the invoker was never
        // applied.
        throw new AssertionError("Missing CauldronInteractions invoker transformation");
    }
}
