// Stand-in for the game/library type net.neoforged.fml.event.lifecycle.FMLClientSetupEvent: not the real code, only what The Sift calls.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

/** Runs enqueued work at once, as the host would on its main thread. */
public class FMLClientSetupEvent extends Event {
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
