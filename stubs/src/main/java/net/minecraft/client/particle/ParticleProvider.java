// Stand-in for the game/library type net.minecraft.client.particle.ParticleProvider: not the real code, only what The Sift calls.
package net.minecraft.client.particle;

public interface ParticleProvider<T> {
}
