// Stand-in for the game/library type net.minecraft.client.renderer.state.level.SkyRenderState: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.state.level;

public class SkyRenderState {
}
