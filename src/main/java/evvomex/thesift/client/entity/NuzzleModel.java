package evvomex.thesift.client.entity;

import evvomex.thesift.entity.NuzzleEntity;

/** Geo model, texture and animations of the nuzzle. */
public final class NuzzleModel extends SiftGeoModel<NuzzleEntity> {
	public NuzzleModel() {
		super("nuzzle");
	}
}
