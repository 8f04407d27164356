package evvomex.thesift.client.entity;

import com.geckolib.model.GeoModel;

import evvomex.thesift.entity.PollinatorProjectileEntity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;

/** Geo model, texture and animations of the pollinator_projectile. */
public final class PollinatorProjectileModel extends GeoModel<PollinatorProjectileEntity> {
	@Override
	public Identifier getModelResource(EntityRenderState renderState) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/models/entity/pollinator_projectile.geo.json");
	}

	@Override
	public Identifier getTextureResource(EntityRenderState renderState) {
		return Identifier.fromNamespaceAndPath("the_sift", "textures/entity/pollinator_projectile/pollinator_projectile.png");
	}

	@Override
	public Identifier getAnimationResource(PollinatorProjectileEntity animatable) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/animations/entity/pollinator_projectile.animation.json");
	}
}
