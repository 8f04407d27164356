package evvomex.thesift.client.entity;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.renderer.GeoEntityRenderer;
import com.geckolib.renderer.base.RenderPassInfo;
import com.geckolib.renderer.layer.GeoRenderLayer;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.world.entity.Entity;

/** Draws the glowing outline pass for a Sift geo entity whose render state carries an outline color. */
public final class SiftGlowingOutlineLayer<T extends Entity & GeoAnimatable> extends GeoRenderLayer<T, Void, EntityRenderState> {
	public SiftGlowingOutlineLayer(GeoEntityRenderer<T, EntityRenderState> renderer) {
		super(renderer);
	}

	@Override
	public void submitRenderTask(RenderPassInfo<EntityRenderState> pass, SubmitNodeCollector tasks) {
		EntityRenderState state = pass.renderState();
		// An outline color of 0 means the entity is not glowing.
		if (!pass.willRender() || state.outlineColor == 0) return;
		renderer.submitRenderTasks(pass, tasks, RenderTypes.outline(renderer.getGeoModel().getTextureResource(state)));
	}
}
