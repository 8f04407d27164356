// Stand-in for the game/library type net.minecraft.core.particles.ParticleOptions: not the real code, only what The Sift calls.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
