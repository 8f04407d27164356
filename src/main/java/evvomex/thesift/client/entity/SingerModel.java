package evvomex.thesift.client.entity;

import evvomex.thesift.entity.SingerEntity;

/** Geo model, texture and animations of the singer. */
public final class SingerModel extends SiftGeoModel<SingerEntity> {
	public SingerModel() {
		super("singer");
	}
}
