/*
 * A stateless helper that turns the interpolated head yaw and the body yaw into the model's head
 * angle.
 */
package evvomex.thesift.client.entity;

import net.minecraft.util.Mth;

/** Head yaw of the nester relative to its body. */
public final class NesterHeadYaw {
	private NesterHeadYaw() {}

	/** Interpolated head yaw relative to the body yaw, wrapped and negated for the model. */
	public static float relative(float previousHead, float currentHead, float bodyYaw, float partialTick) {
		float renderedHead = Mth.rotLerp(partialTick, previousHead, currentHead);
		// With heads 170 and -170 at partial 0.5, interpolation gives 180; minus a body yaw of 10
		// gives 170, which is returned as -170.
		return -Mth.wrapDegrees(renderedHead - bodyYaw);
	}
}
