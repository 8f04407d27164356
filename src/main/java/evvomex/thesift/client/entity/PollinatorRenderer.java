/*
 * Renders the pollinator at unit scale with the shared outline layer and a small shadow, and
 * colors its outline from the team color while glowing. Its bone step pitches the Body bone toward
 * the entity pitch within a narrow clamp, on top of the snapshot's current rotation.
 */
package evvomex.thesift.client.entity;

import com.geckolib.constant.DataTickets;
import com.geckolib.renderer.GeoEntityRenderer;
import com.geckolib.renderer.base.BoneSnapshots;
import com.geckolib.renderer.base.RenderPassInfo;

import evvomex.thesift.entity.PollinatorEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.util.ARGB;
import net.minecraft.util.Mth;

/** Tilts the body with the entity pitch, limited to ±10 degrees. */
public final class PollinatorRenderer extends GeoEntityRenderer<PollinatorEntity, EntityRenderState> {
	public PollinatorRenderer(EntityRendererProvider.Context context) {
		super(context, new PollinatorModel());
		withScale(1);
		withRenderLayer(new SiftGlowingOutlineLayer<>(this));
		this.shadowRadius = 0.3375F;
	}

	@Override
	public void extractRenderState(PollinatorEntity entity, EntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		// The outline color is set only while glowing, with the team color's alpha raised to full.
		if (entity.isCurrentlyGlowing()) renderState.outlineColor = ARGB.opaque(entity.getTeamColor());
	}

	public void adjustModelBonesForRender(RenderPassInfo<EntityRenderState> renderPassInfo, BoneSnapshots snapshots) {
		// A pitch of -25 clamps to -10, so about 0.17 radians are added to the body's X rotation;
		// missing pitch data defaults to zero and gives no tilt.
		float pitch = Mth.clamp(renderPassInfo.getOrDefaultGeckolibData(DataTickets.ENTITY_PITCH, 0F), -10, 10);
		snapshots.ifPresent("Body", body -> body.setRotX(body.getRotX() - pitch * Mth.DEG_TO_RAD));
	}
}
