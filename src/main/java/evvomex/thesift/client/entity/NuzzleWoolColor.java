package evvomex.thesift.client.entity;

import evvomex.thesift.entity.NuzzleEntity;

import net.minecraft.util.ARGB;

/** Wool tint of a nuzzle: the opaque diffuse color of its dye. */
final class NuzzleWoolColor {
	private NuzzleWoolColor() {}

	static int get(NuzzleEntity entity, float partialTick) {
		return ARGB.opaque(entity.getColor().getTextureDiffuseColor());
	}
}
