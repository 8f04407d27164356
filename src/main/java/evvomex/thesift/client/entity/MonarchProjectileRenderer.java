/*
 * Draws the monarch projectile with GeckoLib from SiftGeoModel's monarch_projectile geometry,
 * texture and animations, and casts no shadow.
 */
package evvomex.thesift.client.entity;

import com.geckolib.renderer.GeoEntityRenderer;

import evvomex.thesift.entity.MonarchProjectileEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

/** Renders the monarch projectile from its geo model, with no shadow. */
public final class MonarchProjectileRenderer extends GeoEntityRenderer<MonarchProjectileEntity, EntityRenderState> {
	public MonarchProjectileRenderer(EntityRendererProvider.Context context) {
		super(context, new SiftGeoModel<>("monarch_projectile"));
		// A radius of zero leaves no shadow under the projectile.
		this.shadowRadius = 0;
	}
}
