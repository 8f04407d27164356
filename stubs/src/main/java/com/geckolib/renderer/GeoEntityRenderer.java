// Stand-in for the game/library type com.geckolib.renderer.GeoEntityRenderer: not the real code, only what The Sift calls.
package com.geckolib.renderer;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.model.GeoModel;
import com.geckolib.renderer.base.RenderPassInfo;
import com.geckolib.renderer.layer.GeoRenderLayer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable, U extends EntityRenderState> extends EntityRenderer<T, U> {
	protected final GeoModel<T> model;
	protected final List<GeoRenderLayer<T, Void, U>> renderLayers = new ArrayList<>();
	protected float scaleWidth = 1, scaleHeight = 1;
	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { super(context); this.model = model; }
	public GeoModel<T> getGeoModel() { return model; }
	public List<GeoRenderLayer<T, Void, U>> getRenderLayers() { return renderLayers; }
	public GeoEntityRenderer<T, U> withScale(float scale) { scaleWidth = scaleHeight = scale; return this; }
	public GeoEntityRenderer<T, U> withRenderLayer(GeoRenderLayer<T, Void, U> layer) { renderLayers.add(layer); return this; }
	public RenderType getRenderType(U renderState, Identifier texture) { return RenderTypes.entityCutoutNoCull(texture); }
	/**
	 * Does nothing in this stub, whereas GeckoLib's renderer fills the render state from the
	 * entity.
	 */
	public void extractRenderState(T entity, U renderState, float partialTick) {}
	public void addRenderData(T entity, Void relatedObject, U renderState, float partialTick) {}
	protected float calculateYRot(T entity, float headYaw, float partialTick) { return 0; }
	/**
	 * Always true in this stub, whereas vanilla EntityRenderer culls entities outside the frustum.
	 */
	public boolean shouldRender(T entity, Frustum camera, double camX, double camY, double camZ) { return true; }
	public void submitRenderTasks(RenderPassInfo<U> pass, SubmitNodeCollector tasks, RenderType renderType) {}
}
