// Stand-in for the game/library type net.minecraft.client.particle.SingleQuadParticle: not the real code, only what The Sift calls.
package net.minecraft.client.particle;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.state.level.QuadParticleRenderState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import org.joml.Quaternionf;

/**
 * A particle drawn as one textured quad.
 */
public abstract class SingleQuadParticle extends Particle {
	protected float quadSize = 0.1F, alpha = 1;
	protected TextureAtlasSprite sprite;
	protected SingleQuadParticle(ClientLevel level, double x, double y, double z, TextureAtlasSprite sprite) { super(level, x, y, z); this.sprite = sprite; }
	/**
	 * Draws nothing in this stub, while the game's extract adds a camera-facing quad.
	 */
	public void extract(QuadParticleRenderState particle, Camera camera, float partialTickTime) {}
	protected void extractRotatedQuad(QuadParticleRenderState particle, Camera camera, Quaternionf rotation, float partialTickTime) {}
	protected abstract Layer getLayer();

	public enum Layer { OPAQUE, TRANSLUCENT }
}
