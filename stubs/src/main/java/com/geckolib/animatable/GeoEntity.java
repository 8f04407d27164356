// Stand-in for the game/library type com.geckolib.animatable.GeoEntity: not the real code, only what The Sift calls.
package com.geckolib.animatable;

public interface GeoEntity extends GeoAnimatable {
}
