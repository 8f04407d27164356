// Stand-in for the game/library type com.geckolib.renderer.layer.builtin.AutoGlowingGeoLayer: not the real code, only what The Sift calls.
package com.geckolib.renderer.layer.builtin;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.renderer.GeoEntityRenderer;
import com.geckolib.renderer.layer.GeoRenderLayer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;

public class AutoGlowingGeoLayer<T extends Entity & GeoAnimatable, U, V extends EntityRenderState> extends GeoRenderLayer<T, U, V> {
	public AutoGlowingGeoLayer(GeoEntityRenderer<T, V> renderer) { super(renderer); }
	protected Identifier getTextureResource(V renderState) { Identifier base = renderer.getGeoModel().getTextureResource(renderState); return Identifier.fromNamespaceAndPath(base.getNamespace(), base.getPath().replace(".png", "_glowmask.png")); }
	protected RenderType getRenderType(V renderState) { return RenderTypes.eyes(getTextureResource(renderState)); }
}
