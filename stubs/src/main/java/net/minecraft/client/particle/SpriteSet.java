// Stand-in for the game/library type net.minecraft.client.particle.SpriteSet: not the real code, only what The Sift calls.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	TextureAtlasSprite get(RandomSource random);
}
