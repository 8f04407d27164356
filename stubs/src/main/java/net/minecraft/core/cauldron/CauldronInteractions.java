// Stand-in for the game/library type net.minecraft.core.cauldron.CauldronInteractions: not the real code, only what The Sift calls.
package net.minecraft.core.cauldron;

public class CauldronInteractions {
    static void addDefaultInteractions(CauldronInteraction.Dispatcher dispatcher) {}
}
