/*
 * Renders the scavenger projectile with the shared outline layer and no shadow. It picks a
 * translucent render type while visible and uses the team color for the outline while glowing.
 */
package evvomex.thesift.client.entity;

import com.geckolib.renderer.GeoEntityRenderer;

import evvomex.thesift.entity.ScavengerProjectileEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;

/** Scavenger projectile, rendered translucent unless invisible. */
public final class ScavengerProjectileRenderer extends GeoEntityRenderer<ScavengerProjectileEntity, EntityRenderState> {
	public ScavengerProjectileRenderer(EntityRendererProvider.Context context) {
		super(context, new ScavengerProjectileModel());
		withRenderLayer(new SiftGlowingOutlineLayer<>(this));
		this.shadowRadius = 0;
	}

	@Override
	public RenderType getRenderType(EntityRenderState renderState, Identifier texture) {
		// Translucency applies only while visible; an invisible projectile falls back to the
		// render type chosen by the base class.
		return renderState.isInvisible ? super.getRenderType(renderState, texture) : RenderTypes.entityTranslucent(texture);
	}

	@Override
	public void extractRenderState(ScavengerProjectileEntity entity, EntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		// The outline uses the team color with full alpha, so even a team color with zero alpha
		// draws an opaque outline.
		if (entity.isCurrentlyGlowing()) renderState.outlineColor = ARGB.opaque(entity.getTeamColor());
	}
}
