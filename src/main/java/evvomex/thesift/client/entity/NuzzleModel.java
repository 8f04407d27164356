package evvomex.thesift.client.entity;

import com.geckolib.model.GeoModel;

import evvomex.thesift.entity.NuzzleEntity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;

/** Geo model, texture and animations of the nuzzle. */
public final class NuzzleModel extends GeoModel<NuzzleEntity> {
	@Override
	public Identifier getModelResource(EntityRenderState renderState) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/models/entity/nuzzle.geo.json");
	}

	@Override
	public Identifier getTextureResource(EntityRenderState renderState) {
		return Identifier.fromNamespaceAndPath("the_sift", "textures/entity/nuzzle/nuzzle.png");
	}

	@Override
	public Identifier getAnimationResource(NuzzleEntity animatable) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/animations/entity/nuzzle.animation.json");
	}
}
