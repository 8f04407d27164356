// Stand-in for the game/library type com.geckolib.renderer.layer.GeoRenderLayer: not the real code, only what The Sift calls.
package com.geckolib.renderer.layer;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.renderer.GeoEntityRenderer;
import com.geckolib.renderer.base.RenderPassInfo;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public class GeoRenderLayer<T extends Entity & GeoAnimatable, U, V extends EntityRenderState> {
	protected final GeoEntityRenderer<T, V> renderer;
	public GeoRenderLayer(GeoEntityRenderer<T, V> renderer) { this.renderer = renderer; }
	public GeoEntityRenderer<T, V> getRenderer() { return renderer; }
	public void submitRenderTask(RenderPassInfo<V> pass, SubmitNodeCollector tasks) {}
}
