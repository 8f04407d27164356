package evvomex.thesift.client.entity;

import net.minecraft.util.Mth;

/** Head placement and shadow size for the nuzzle, following the vanilla sheep's grazing pose. */
final class NuzzlePose {
	// Pixels the head drops at full graze, and the head's pivot-to-snout length in pixels.
	private static final float GRAZE_DROP = 9F;
	private static final float HEAD_LENGTH = 6F;

	private NuzzlePose() {}

	/** Shadow radius as a fixed share of the bounding box width, so babies cast smaller shadows. */
	static float shadowRadius(float boundingBoxWidth) {
		return boundingBoxWidth * 0.5F;
	}

	/** Head pitch in radians; the eat angle scale is already an angle. */
	static float headPitch(float eatAngleScale) {
		return eatAngleScale;
	}

	/** Head height offset: lowered by up to nine pixels while grazing. */
	static float headY(float eatPositionScale) {
		return -eatPositionScale * GRAZE_DROP;
	}

	/** Head depth offset: a pitched head swings its snout forward along the arc. */
	static float headZ(float headPitch) {
		return HEAD_LENGTH * Mth.sin(headPitch);
	}
}
