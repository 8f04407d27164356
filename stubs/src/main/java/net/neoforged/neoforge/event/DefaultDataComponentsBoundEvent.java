// Stand-in for the game/library type net.neoforged.neoforge.event.DefaultDataComponentsBoundEvent: not the real code, only what The Sift calls.
package net.neoforged.neoforge.event;

import net.neoforged.bus.api.Event;

public class DefaultDataComponentsBoundEvent extends Event {
    private final boolean updateStaticData;

    public DefaultDataComponentsBoundEvent(boolean updateStaticData) {
        this.updateStaticData = updateStaticData;
    }

    public boolean shouldUpdateStaticData() {
        return updateStaticData;
    }
}
