// Stand-in for the game/library type net.neoforged.neoforge.client.event.ExtractLevelRenderStateEvent: not the real code, only what The Sift calls.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.state.level.LevelRenderState;
import net.neoforged.bus.api.Event;

public class ExtractLevelRenderStateEvent extends Event {
    private final ClientLevel level; private final LevelRenderState renderState;
    public ExtractLevelRenderStateEvent(ClientLevel level, LevelRenderState renderState) { this.level = level; this.renderState = renderState; }
    public ClientLevel getLevel() { return level; }
    public LevelRenderState getRenderState() { return renderState; }
}
