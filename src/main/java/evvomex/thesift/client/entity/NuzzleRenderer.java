/*
 * Renders the nuzzle with its wool layer and the shared outline layer, posing the bones by hand.
 * addRenderData copies several values into the render state: the sheared and baby flags, a leg
 * swing taken from the vanilla walk animation, the two head-eating scales and the wool color.
 * adjustModelBonesForRender reads them back, with defaults, to swing the legs, hide the wool,
 * scale babies and place the head through NuzzlePose. The wool layer reads the same WOOL_COLOR key
 * during its own pass.
 */
package evvomex.thesift.client.entity;

import com.geckolib.constant.dataticket.DataTicket;
import com.geckolib.renderer.GeoEntityRenderer;
import com.geckolib.renderer.base.BoneSnapshots;
import com.geckolib.renderer.base.RenderPassInfo;

import evvomex.thesift.entity.NuzzleEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.util.Mth;

/** Body transforms, wool tint, and the wool layer. */
public final class NuzzleRenderer extends GeoEntityRenderer<NuzzleEntity, EntityRenderState> {
	/**
	 * This key is package-visible so NuzzleWoolLayer can read the wool color from the same render
	 * pass.
	 */
	static final DataTicket<Integer> WOOL_COLOR = DataTicket.create("the_sift_nuzzle_wool_color", Integer.class);
	private static final DataTicket<Boolean> SHEARED = DataTicket.create("the_sift_nuzzle_sheared", Boolean.class);
	private static final DataTicket<Boolean> BABY = DataTicket.create("the_sift_nuzzle_baby", Boolean.class);
	private static final DataTicket<Float> STRIDE = DataTicket.create("the_sift_nuzzle_stride", Float.class);
	private static final DataTicket<Float> GRAZE = DataTicket.create("the_sift_nuzzle_graze", Float.class);
	private static final DataTicket<Float> HEAD = DataTicket.create("the_sift_nuzzle_head", Float.class);

	public NuzzleRenderer(EntityRendererProvider.Context context) {
		super(context, new NuzzleModel());
		withRenderLayer(new NuzzleWoolLayer(this));
		withRenderLayer(new SiftGlowingOutlineLayer<>(this));

		this.shadowRadius = 0.65F;
	}

	/**
	 * The shadow size is derived on each call from the render state's bounding box width through
	 * NuzzlePose.
	 */
	protected float getShadowRadius(EntityRenderState renderState) {
		return NuzzlePose.shadowRadius(renderState.boundingBoxWidth);
	}

	@Override
	public void addRenderData(NuzzleEntity entity, Void relatedObject, EntityRenderState renderState, float partialTick) {
		super.addRenderData(entity, relatedObject, renderState, partialTick);
		// The cast requires a LivingEntityRenderState, which holds the walk animation fields read
		// below; any other state type throws ClassCastException here.
		LivingEntityRenderState living = (LivingEntityRenderState) renderState;
		renderState.addGeckolibData(SHEARED, entity.isSheared());
		renderState.addGeckolibData(BABY, entity.isBaby());
		// Leg swing from the vanilla walk animation.
		renderState.addGeckolibData(STRIDE, Mth.cos(living.walkAnimationPos * 0.6662F) * 1.4F * Math.min(living.walkAnimationSpeed, 1));
		renderState.addGeckolibData(GRAZE, entity.getHeadEatPositionScale(partialTick));
		renderState.addGeckolibData(HEAD, entity.getHeadEatAngleScale(partialTick));
		renderState.addGeckolibData(WOOL_COLOR, NuzzleWoolColor.get(entity, partialTick));
	}

	public void adjustModelBonesForRender(RenderPassInfo<EntityRenderState> pass, BoneSnapshots bones) {
		float stride = pass.getOrDefaultGeckolibData(STRIDE, 0F);
		// Stride is already in radians. At walk position 0 and speed 2, the speed is capped at 1,
		// so the value is cos 0 times 1.4, which is 1.4. Diagonal legs take opposite signs, so
		// front right and back left swing together.
		bones.ifPresent("FrontRight", b -> b.setRotX(stride));
		bones.ifPresent("BackLeft", b -> b.setRotX(stride));
		bones.ifPresent("FrontLeft", b -> b.setRotX(-stride));
		bones.ifPresent("BackRight", b -> b.setRotX(-stride));
		// Sheared nuzzles skip the Wool bone; when the flag is unsheared or missing, the bone
		// stays drawn.
		bones.ifPresent("Wool", b -> b.skipRender(pass.getOrDefaultGeckolibData(SHEARED, false)));
		// Babies scale the bb_main bone to half size on every axis, and adults set it back to 1 on
		// each pass.
		float baby = pass.getOrDefaultGeckolibData(BABY, false) ? 0.5F : 1F;
		bones.ifPresent("bb_main", b -> b.setScale(baby, baby, baby));
		float graze = pass.getOrDefaultGeckolibData(GRAZE, 0F);
		// Body pitch is set to zero on every pass, replacing any X rotation the snapshot held.
		bones.ifPresent("Body", b -> b.setRotX(0));
		// Head pitch comes from the eat angle scale, height from the eat position scale, and depth
		// from the pitch, so Z can only be set once the pitch is known.
		float headPitch = NuzzlePose.headPitch(pass.getOrDefaultGeckolibData(HEAD, 0F));
		bones.ifPresent("Head", b -> {
			b.setRotX(headPitch);
			b.setTranslateY(NuzzlePose.headY(graze));
			b.setTranslateZ(NuzzlePose.headZ(headPitch));
		});
	}
}
