// Stand-in for the game/library type net.minecraft.client.multiplayer.ClientLevel: not the real code, only what The Sift calls.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private float rainLevel; private long defaultClockTime;
    public ClientLevel(ResourceKey<Level> dimension) { super(dimension, true); }
    public float getRainLevel(float partialTick) { return rainLevel; }
    public void setRainLevel(float rain) { rainLevel = Math.max(0.0F, Math.min(1.0F, rain)); }
    public long getDefaultClockTime() { return defaultClockTime; }
    public void setDefaultClockTime(long time) { defaultClockTime = time; }
}
