// Stand-in for the game/library type net.minecraft.client.multiplayer.ClientLevel: not the real code, only what The Sift calls.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private long defaultClockTime;
    public ClientLevel(ResourceKey<Level> dimension) { super(dimension, true); }
    public long getDefaultClockTime() { return defaultClockTime; }
    public void setDefaultClockTime(long time) { defaultClockTime = time; }
}
