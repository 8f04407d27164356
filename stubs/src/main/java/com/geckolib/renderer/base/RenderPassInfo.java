// Stand-in for the game/library type com.geckolib.renderer.base.RenderPassInfo: not the real code, only what The Sift calls.
package com.geckolib.renderer.base;

import com.geckolib.constant.dataticket.DataTicket;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public class RenderPassInfo<T> {
	private final T renderState;
	private final boolean willRender;
	public RenderPassInfo(T renderState, boolean willRender) { this.renderState = renderState; this.willRender = willRender; }
	public T renderState() { return renderState; }
	public boolean willRender() { return willRender; }
	public <D> D getOrDefaultGeckolibData(DataTicket<D> ticket, D fallback) { return renderState instanceof EntityRenderState state ? state.getOrDefaultGeckolibData(ticket, fallback) : fallback; }
}
