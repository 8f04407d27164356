// Stand-in for the game/library type com.geckolib.model.GeoModel: not the real code, only what The Sift calls.
package com.geckolib.model;

import net.minecraft.resources.Identifier;

public abstract class GeoModel<T> {
	public abstract Identifier getModelResource(T animatable);
	public abstract Identifier getTextureResource(T animatable);
	public abstract Identifier getAnimationResource(T animatable);
}
