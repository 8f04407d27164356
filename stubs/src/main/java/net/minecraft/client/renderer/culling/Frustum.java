// Stand-in for the game/library type net.minecraft.client.renderer.culling.Frustum: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.culling;

public class Frustum {
}
