// Stand-in for the game/library type net.minecraft.client.renderer.state.level.LevelRenderState: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.state.level;

public class LevelRenderState {
    public int cloudColor = 0xFFFFFFFF;
}
