package evvomex.thesift.client.entity;

import com.geckolib.model.GeoModel;

import evvomex.thesift.entity.ScavengerProjectileEntity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;

/** Geo model, texture and animations of the scavenger_projectile. */
public final class ScavengerProjectileModel extends GeoModel<ScavengerProjectileEntity> {
	@Override
	public Identifier getModelResource(EntityRenderState renderState) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/models/entity/scavenger_projectile.geo.json");
	}

	@Override
	public Identifier getTextureResource(EntityRenderState renderState) {
		return Identifier.fromNamespaceAndPath("the_sift", "textures/entity/scavenger_projectile/scavenger_projectile.png");
	}

	@Override
	public Identifier getAnimationResource(ScavengerProjectileEntity animatable) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/animations/entity/scavenger_projectile.animation.json");
	}
}
