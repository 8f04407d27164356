package evvomex.thesift.client.entity;

import com.geckolib.renderer.GeoEntityRenderer;

import evvomex.thesift.entity.ScavengerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

/** Renders the scavenger from its geo model, with a shadow half its width. */
public final class ScavengerRenderer extends GeoEntityRenderer<ScavengerEntity, EntityRenderState> {
	public ScavengerRenderer(EntityRendererProvider.Context context) {
		super(context, new SiftGeoModel<>("scavenger"));
		this.shadowRadius = 0.45F;
	}
}
