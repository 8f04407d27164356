// Stand-in for the game/library type net.minecraft.client.renderer.rendertype.RenderTypes: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.rendertype;

public class RenderTypes {
}
