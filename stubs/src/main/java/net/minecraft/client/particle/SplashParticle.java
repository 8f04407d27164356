// Stand-in for the game/library type net.minecraft.client.particle.SplashParticle: not the real code, only what The Sift calls.
package net.minecraft.client.particle;

import net.minecraft.core.particles.SimpleParticleType;

public class SplashParticle {
	public static class Provider implements ParticleProvider<SimpleParticleType> {
		public Provider(SpriteSet sprites) {}
	}
}
