// Stand-in for the game/library type net.minecraft.client.renderer.entity.ThrownItemRenderer: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.entity;

public class ThrownItemRenderer<T> {
}
