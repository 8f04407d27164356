// Stand-in for the game/library type net.minecraft.client.particle.BubbleParticle: not the real code, only what The Sift calls.
package net.minecraft.client.particle;

import net.minecraft.core.particles.SimpleParticleType;

public class BubbleParticle {
	public static class Provider implements ParticleProvider<SimpleParticleType> {
		public Provider(SpriteSet sprites) {}
	}
}
