/*
 * Draws the wool overlay as a second pass over the nuzzle model. For that pass it swaps the pass's
 * render color for the wool color stored by NuzzleRenderer, then puts the earlier color back
 * afterwards.
 */
package evvomex.thesift.client.entity;

import com.geckolib.constant.DataTickets;
import com.geckolib.renderer.base.RenderPassInfo;
import com.geckolib.renderer.layer.GeoRenderLayer;

import evvomex.thesift.entity.NuzzleEntity;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;

/** Wool overlay drawn with the nuzzle's wool color. */
public final class NuzzleWoolLayer extends GeoRenderLayer<NuzzleEntity, Void, EntityRenderState> {
	private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("the_sift", "textures/entity/nuzzle/nuzzle_wool.png");

	public NuzzleWoolLayer(NuzzleRenderer renderer) {
		super(renderer);
	}

	public void submitRenderTask(RenderPassInfo<EntityRenderState> pass, SubmitNodeCollector tasks) {
		// The layer is skipped when the pass will not render or the entity is invisible, so hidden
		// nuzzles show no wool.
		if (!pass.willRender() || pass.renderState().isInvisible) return;
		// A missing color defaults to -1, which is opaque white, and that value is what gets
		// written back in finally.
		int body = pass.getOrDefaultGeckolibData(DataTickets.RENDER_COLOR, -1);
		pass.renderState().addGeckolibData(DataTickets.RENDER_COLOR, pass.getOrDefaultGeckolibData(NuzzleRenderer.WOOL_COLOR, -1));
		// The finally block restores the body color even if submission throws, so nothing read
		// from this state afterwards keeps the wool tint.
		try {
			// Render with the wool color, then restore the previous color.
			renderer.submitRenderTasks(pass, tasks.order(2), RenderTypes.entityCutoutZOffset(TEXTURE));
		}
		finally {
			pass.renderState().addGeckolibData(DataTickets.RENDER_COLOR, body);
		}
	}
}
