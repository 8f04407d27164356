// Stand-in for the game/library type net.minecraft.client.renderer.RenderPipelines: not the real code, only what The Sift calls.
package net.minecraft.client.renderer;

public class RenderPipelines {
}
