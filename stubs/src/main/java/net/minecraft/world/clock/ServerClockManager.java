// Stand-in for the game/library type net.minecraft.world.clock.ServerClockManager: not the real code, only what The Sift calls.
package net.minecraft.world.clock;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;

/** Holds each clock's total ticks; clocks never set read 0. */
public class ServerClockManager {
    private final Map<Holder<WorldClock>, Long> ticks = new HashMap<>();
    public long getTotalTicks(Holder<WorldClock> clock) { return ticks.getOrDefault(clock, 0L); }
    public void setTotalTicks(Holder<WorldClock> clock, long totalTicks) { ticks.put(clock, totalTicks); }
}
