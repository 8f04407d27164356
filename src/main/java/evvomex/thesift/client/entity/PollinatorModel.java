package evvomex.thesift.client.entity;

import evvomex.thesift.entity.PollinatorEntity;

/** Geo model, texture and animations of the pollinator. */
public final class PollinatorModel extends SiftGeoModel<PollinatorEntity> {
	public PollinatorModel() {
		super("pollinator");
	}
}
