// Stand-in for the game/library type com.geckolib.model.GeoModel: not the real code, only what The Sift calls.
package com.geckolib.model;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;

public abstract class GeoModel<T> {
	public abstract Identifier getModelResource(EntityRenderState renderState);
	public abstract Identifier getTextureResource(EntityRenderState renderState);
	public abstract Identifier getAnimationResource(T animatable);
}
