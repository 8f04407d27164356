package evvomex.thesift.client.entity;

import com.geckolib.model.GeoModel;

import evvomex.thesift.entity.PollinatorEntity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;

/** Geo model, texture and animations of the pollinator. */
public final class PollinatorModel extends GeoModel<PollinatorEntity> {
	@Override
	public Identifier getModelResource(EntityRenderState renderState) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/models/entity/pollinator.geo.json");
	}

	@Override
	public Identifier getTextureResource(EntityRenderState renderState) {
		return Identifier.fromNamespaceAndPath("the_sift", "textures/entity/pollinator/pollinator.png");
	}

	@Override
	public Identifier getAnimationResource(PollinatorEntity animatable) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/animations/entity/pollinator.animation.json");
	}
}
