// Stand-in for the game/library type net.minecraft.client.renderer.entity.state.EntityRenderState: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.entity.state;

import com.geckolib.constant.dataticket.DataTicket;
import java.util.HashMap;
import java.util.Map;

public class EntityRenderState {
	public boolean isInvisible;
	public int outlineColor;
	public float boundingBoxWidth, boundingBoxHeight;
	private final Map<DataTicket<?>, Object> geckolibData = new HashMap<>();
	public <D> void addGeckolibData(DataTicket<D> ticket, D value) { geckolibData.put(ticket, value); }
	@SuppressWarnings("unchecked")
	public <D> D getOrDefaultGeckolibData(DataTicket<D> ticket, D fallback) { return (D) geckolibData.getOrDefault(ticket, fallback); }
}
