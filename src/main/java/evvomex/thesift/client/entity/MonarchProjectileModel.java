package evvomex.thesift.client.entity;

import com.geckolib.model.GeoModel;

import evvomex.thesift.entity.MonarchProjectileEntity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;

/** Geo model, texture and animations of the monarch_projectile. */
public final class MonarchProjectileModel extends GeoModel<MonarchProjectileEntity> {
	@Override
	public Identifier getModelResource(EntityRenderState renderState) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/models/entity/monarch_projectile.geo.json");
	}

	@Override
	public Identifier getTextureResource(EntityRenderState renderState) {
		return Identifier.fromNamespaceAndPath("the_sift", "textures/entity/monarch_projectile/monarch_projectile.png");
	}

	@Override
	public Identifier getAnimationResource(MonarchProjectileEntity animatable) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/animations/entity/monarch_projectile.animation.json");
	}
}
