// Stand-in for the game/library type net.minecraft.client.renderer.entity.EntityRenderer: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;

public abstract class EntityRenderer<T, S extends EntityRenderState> {
	protected float shadowRadius;
	protected EntityRenderer(EntityRendererProvider.Context context) {}
}
