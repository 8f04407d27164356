// Stand-in for the game/library type net.minecraft.client.DeltaTracker: not the real code, only what The Sift calls.
package net.minecraft.client;

public class DeltaTracker {
	private float partialTick;
	public void setPartialTick(float partialTick) { this.partialTick = partialTick; }
	public float getGameTimeDeltaPartialTick(boolean ignoreFrozenGame) { return partialTick; }
}
