// Stand-in for the game/library type net.minecraft.client.particle.SpriteSet: not the real code, only what The Sift calls.
package net.minecraft.client.particle;

public interface SpriteSet {
}
