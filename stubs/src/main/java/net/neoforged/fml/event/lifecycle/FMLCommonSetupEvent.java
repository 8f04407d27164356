// Stand-in for the game/library type net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent: not the real code, only what The Sift calls.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
