package evvomex.thesift.client.entity;

import evvomex.thesift.entity.RiftEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

/** Renderer for the MiniRift entity; the rift is drawn by its own render types and casts no shadow. */
public final class MiniRiftRenderer extends EntityRenderer<RiftEntity, EntityRenderState> {
	public MiniRiftRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.shadowRadius = 0;
	}
}
