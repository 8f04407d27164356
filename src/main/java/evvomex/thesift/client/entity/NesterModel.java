package evvomex.thesift.client.entity;

import com.geckolib.model.GeoModel;

import evvomex.thesift.entity.NesterEntity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;

/** Geo model, texture and animations of the nester. */
public final class NesterModel extends GeoModel<NesterEntity> {
	@Override
	public Identifier getModelResource(EntityRenderState renderState) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/models/entity/nester.geo.json");
	}

	@Override
	public Identifier getTextureResource(EntityRenderState renderState) {
		return Identifier.fromNamespaceAndPath("the_sift", "textures/entity/nester/nester.png");
	}

	@Override
	public Identifier getAnimationResource(NesterEntity animatable) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/animations/entity/nester.animation.json");
	}
}
