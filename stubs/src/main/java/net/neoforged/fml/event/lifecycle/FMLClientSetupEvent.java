// Stand-in for the game/library type net.neoforged.fml.event.lifecycle.FMLClientSetupEvent: not the real code, only what The Sift calls.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
