// Stand-in for the game/library type net.minecraft.core.cauldron.CauldronInteraction: not the real code, only what The Sift calls.
package net.minecraft.core.cauldron;

public interface CauldronInteraction {
    final class Dispatcher {
    }
}
