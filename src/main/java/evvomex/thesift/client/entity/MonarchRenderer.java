/*
 * Draws the monarch at twice model scale with the shared outline layer. The constructor flag picks
 * the echo variant, which chooses the model and adds an emissive texture layer. In
 * adjustModelBonesForRender, the Head bone is turned by the yaw and pitch in the render pass data,
 * within clamped ranges, on top of the rotation the snapshot already holds.
 */
package evvomex.thesift.client.entity;

import com.geckolib.constant.DataTickets;
import com.geckolib.renderer.GeoEntityRenderer;
import com.geckolib.renderer.base.BoneSnapshots;
import com.geckolib.renderer.base.RenderPassInfo;
import com.geckolib.renderer.layer.builtin.AutoGlowingGeoLayer;

import evvomex.thesift.client.compat.SiftShaderCompat;
import evvomex.thesift.entity.MonarchEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

/**
 * Renders the monarch; the echo variant is translucent and gets an emissive overlay, drawn as translucent emissive
 * when a {@link SiftShaderCompat#isShaderPackInUse shader pack} is in use.
 */
public final class MonarchRenderer extends GeoEntityRenderer<MonarchEntity, EntityRenderState> {
	// The echo variant renders its body translucent.
	private final boolean echoVariant;

	public MonarchRenderer(EntityRendererProvider.Context context, boolean echoVariant) {
		super(context, new MonarchModel(echoVariant));
		this.echoVariant = echoVariant;
		withScale(2);
		this.shadowRadius = 0.85F;
		withRenderLayer(new SiftGlowingOutlineLayer<>(this));
		// The emissive layer is registered only for the echo variant, so the normal monarch draws
		// no glow texture.
		if (echoVariant) {
			withRenderLayer(new AutoGlowingGeoLayer<MonarchEntity, Void, EntityRenderState>(this) {
				@Override
				protected Identifier getTextureResource(EntityRenderState renderState) {
					return Identifier.fromNamespaceAndPath("the_sift", "textures/entity/monarch/monarch_echo_emissive.png");
				}

				@Override
				protected RenderType getRenderType(EntityRenderState renderState) {
					// An invisible monarch, or one drawn with no shader pack in use, falls back to
					// the layer's inherited render type.
					if (!renderState.isInvisible && SiftShaderCompat.isShaderPackInUse()) {
						return RenderTypes.entityTranslucentEmissive(getTextureResource(renderState));
					}
					return super.getRenderType(renderState);
				}
			});
		}
	}

	@Override
	public RenderType getRenderType(EntityRenderState renderState, Identifier texture) {
		// Invisible entities always take the inherited render type, so the echo variant's
		// translucency applies only while visible; the normal variant always defers to the base
		// class.
		return echoVariant && !renderState.isInvisible ? RenderTypes.entityTranslucent(texture) : super.getRenderType(renderState, texture);
	}

	public void adjustModelBonesForRender(RenderPassInfo<EntityRenderState> renderPassInfo, BoneSnapshots snapshots) {
		// Missing yaw or pitch data defaults to zero, which leaves the head's snapshot rotation
		// unchanged.
		float yaw = renderPassInfo.getOrDefaultGeckolibData(DataTickets.ENTITY_YAW, 0F);
		float pitch = renderPassInfo.getOrDefaultGeckolibData(DataTickets.ENTITY_PITCH, 0F);

		// Limited look-at: pitch within ±35 degrees, yaw within ±50 degrees.
		snapshots.ifPresent("Head", head -> {
			// Pitch is subtracted and yaw added after clamping: a pitch of 50 degrees becomes 35,
			// so about 0.61 radians are taken off the head's X rotation, and a yaw of -70 becomes
			// -50.
			head.setRotX(head.getRotX() - Mth.clamp(pitch, -35, 35) * Mth.DEG_TO_RAD);
			head.setRotY(head.getRotY() + Mth.clamp(yaw, -50, 50) * Mth.DEG_TO_RAD);
		});
	}

}
