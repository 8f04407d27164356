// Stand-in for the game/library type net.minecraft.world.clock.WorldClock: not the real code, only what The Sift calls.
package net.minecraft.world.clock;

public class WorldClock {
}
