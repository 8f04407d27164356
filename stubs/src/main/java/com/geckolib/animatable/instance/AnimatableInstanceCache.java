// Stand-in for the game/library type com.geckolib.animatable.instance.AnimatableInstanceCache: not the real code, only what The Sift calls.
package com.geckolib.animatable.instance;

import com.geckolib.animatable.GeoAnimatable;

public class AnimatableInstanceCache {
	protected final GeoAnimatable animatable;
	public AnimatableInstanceCache(GeoAnimatable animatable) { this.animatable = animatable; }
}
