/*
 * Adds a GeckoLib pass that redraws the Singer's geo model with the soul block texture as an
 * unculled cutout. The pass is skipped when GeckoLib will not render this frame or when the render
 * state marks the Singer invisible.
 */
package evvomex.thesift.client.entity;

import com.geckolib.renderer.base.RenderPassInfo;
import com.geckolib.renderer.layer.GeoRenderLayer;

import evvomex.thesift.entity.SingerEntity;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

/** Draws the Singer's soul block, skipped while the Singer is invisible. */
public final class SingerSoulBlockLayer extends GeoRenderLayer<SingerEntity, Void, EntityRenderState> {
	private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("the_sift", "textures/entity/singer/singer_soul_block.png");

	public SingerSoulBlockLayer(EntityRendererProvider.Context context, SingerRenderer renderer) {
		super(renderer);
	}

	@Override
	public void submitRenderTask(RenderPassInfo<EntityRenderState> pass, SubmitNodeCollector tasks) {
		if (!pass.willRender() || pass.renderState().isInvisible) return;
		// Submitting at order 1 places this pass after the base model's default-order tasks.
		renderer.submitRenderTasks(pass, tasks.order(1), RenderTypes.entityCutoutNoCull(TEXTURE));
	}
}
