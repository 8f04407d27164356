/*
 * Renders the nester at double scale with the shared outline layer and a team-colored outline
 * while glowing. For each frame, addRenderData stores the action flag and the head yaw relative to
 * the body in the render state. adjustModelBonesForRender then reads both, together with
 * ENTITY_PITCH, to turn the LowerHead bone. The bone step therefore depends on that data having
 * been added first, and it falls back to no turn when the data is absent.
 */
package evvomex.thesift.client.entity;

import com.geckolib.constant.DataTickets;
import com.geckolib.constant.dataticket.DataTicket;
import com.geckolib.renderer.GeoEntityRenderer;
import com.geckolib.renderer.base.BoneSnapshots;
import com.geckolib.renderer.base.RenderPassInfo;

import evvomex.thesift.entity.NesterEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.util.ARGB;
import net.minecraft.util.Mth;

/** Applies head yaw and pitch to the {@code LowerHead} bone. */
public final class NesterRenderer extends GeoEntityRenderer<NesterEntity, EntityRenderState> {
	/**
	 * These are pass-data keys for the action flag and the relative head yaw; when they are
	 * missing, reads fall back to false and zero.
	 */
	private static final DataTicket<Boolean> ACTION = DataTicket.create("the_sift_nester_action", Boolean.class);
	private static final DataTicket<Float> HEAD_YAW = DataTicket.create("the_sift_nester_head_yaw", Float.class);

	public NesterRenderer(EntityRendererProvider.Context context) {
		super(context, new NesterModel());
		withScale(2);
		withRenderLayer(new SiftGlowingOutlineLayer<>(this));
		this.shadowRadius = 0.475F;
	}

	@Override
	public void extractRenderState(NesterEntity entity, EntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		// The outline takes the team color with its alpha forced to full; entities that are not
		// glowing keep the state's existing outline color.
		if (entity.isCurrentlyGlowing()) renderState.outlineColor = ARGB.opaque(entity.getTeamColor());
	}

	@Override
	public void addRenderData(NesterEntity entity, Void relatedObject, EntityRenderState renderState, float partialTick) {
		super.addRenderData(entity, relatedObject, renderState, partialTick);
		renderState.addGeckolibData(ACTION, entity.isPerformingAction());
		// The body yaw is computed for the same partial tick that is used to interpolate the head,
		// so both angles describe one moment.
		float bodyYaw = calculateYRot(entity, 0, partialTick);
		renderState.addGeckolibData(HEAD_YAW, NesterHeadYaw.relative(entity.yHeadRotO, entity.yHeadRot, bodyYaw, partialTick));
	}

	public void adjustModelBonesForRender(RenderPassInfo<EntityRenderState> renderPassInfo, BoneSnapshots snapshots) {
		boolean action = renderPassInfo.getOrDefaultGeckolibData(ACTION, false);
		float relativeYaw = renderPassInfo.getOrDefaultGeckolibData(HEAD_YAW, 0F);
		// During an action the pitch is ignored and the yaw is limited to ±15 degrees.
		float pitch = action ? 0F : renderPassInfo.getOrDefaultGeckolibData(DataTickets.ENTITY_PITCH, 0F);
		// A relative yaw of 40 is cut to 15 during an action; outside an action it stays 40, and
		// pitch is applied as well.
		float yaw = action ? Mth.clamp(relativeYaw, -15F, 15F) : relativeYaw;

		snapshots.ifPresent("LowerHead", head -> {
			head.setRotX(head.getRotX() - pitch * Mth.DEG_TO_RAD);
			head.setRotY(head.getRotY() + yaw * Mth.DEG_TO_RAD);
		});
	}
}
