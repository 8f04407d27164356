package evvomex.thesift.client.entity;

import evvomex.thesift.entity.RiftEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

/** Renderer for the Rift entity; the rift is drawn by its own render types and casts no shadow. */
public final class RiftRenderer extends EntityRenderer<RiftEntity, EntityRenderState> {
	public RiftRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.shadowRadius = 0;
	}
}
