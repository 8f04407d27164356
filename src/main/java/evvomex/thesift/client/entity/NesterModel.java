package evvomex.thesift.client.entity;

import evvomex.thesift.entity.NesterEntity;

/** Geo model, texture and animations of the nester. */
public final class NesterModel extends SiftGeoModel<NesterEntity> {
	public NesterModel() {
		super("nester");
	}
}
