// Stand-in for the game/library type net.minecraft.client.renderer.SubmitNodeCollector: not the real code, only what The Sift calls.
package net.minecraft.client.renderer;

public interface SubmitNodeCollector {
	default SubmitNodeCollector order(int order) { return this; }
}
