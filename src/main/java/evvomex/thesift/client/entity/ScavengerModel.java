package evvomex.thesift.client.entity;

import com.geckolib.model.GeoModel;

import evvomex.thesift.entity.ScavengerEntity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;

/** Geo model, texture and animations of the scavenger. */
public final class ScavengerModel extends GeoModel<ScavengerEntity> {
	@Override
	public Identifier getModelResource(EntityRenderState renderState) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/models/entity/scavenger.geo.json");
	}

	@Override
	public Identifier getTextureResource(EntityRenderState renderState) {
		return Identifier.fromNamespaceAndPath("the_sift", "textures/entity/scavenger/scavenger.png");
	}

	@Override
	public Identifier getAnimationResource(ScavengerEntity animatable) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/animations/entity/scavenger.animation.json");
	}
}
