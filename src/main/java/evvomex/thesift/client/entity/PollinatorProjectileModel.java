package evvomex.thesift.client.entity;

import evvomex.thesift.entity.PollinatorProjectileEntity;

/** Geo model, texture and animations of the pollinator_projectile. */
public final class PollinatorProjectileModel extends SiftGeoModel<PollinatorProjectileEntity> {
	public PollinatorProjectileModel() {
		super("pollinator_projectile");
	}
}
