// Stand-in for the game/library type net.minecraft.client.renderer.rendertype.RenderType: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.rendertype;

public class RenderType {
}
