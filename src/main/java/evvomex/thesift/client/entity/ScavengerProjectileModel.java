package evvomex.thesift.client.entity;

import evvomex.thesift.entity.ScavengerProjectileEntity;

/** Geo model, texture and animations of the scavenger_projectile. */
public final class ScavengerProjectileModel extends SiftGeoModel<ScavengerProjectileEntity> {
	public ScavengerProjectileModel() {
		super("scavenger_projectile");
	}
}
