/*
 * Renders the pollinator projectile with the shared outline layer and no shadow. It uses a
 * translucent render type while visible and an outline in the team color while glowing.
 */
package evvomex.thesift.client.entity;

import com.geckolib.renderer.GeoEntityRenderer;

import evvomex.thesift.entity.PollinatorProjectileEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;

/** Pollinator projectile, rendered translucent unless invisible. */
public final class PollinatorProjectileRenderer extends GeoEntityRenderer<PollinatorProjectileEntity, EntityRenderState> {
	public PollinatorProjectileRenderer(EntityRendererProvider.Context context) {
		super(context, new PollinatorProjectileModel());
		withRenderLayer(new SiftGlowingOutlineLayer<>(this));
		this.shadowRadius = 0;
	}

	@Override
	public RenderType getRenderType(EntityRenderState renderState, Identifier texture) {
		// Only the visible case is overridden; invisible projectiles keep the base class's choice
		// of render type.
		return renderState.isInvisible ? super.getRenderType(renderState, texture) : RenderTypes.entityTranslucent(texture);
	}

	@Override
	public void extractRenderState(PollinatorProjectileEntity entity, EntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		// The team color is forced to full alpha, so a team color stored with zero alpha still
		// gives a visible outline.
		if (entity.isCurrentlyGlowing()) renderState.outlineColor = ARGB.opaque(entity.getTeamColor());
	}
}
