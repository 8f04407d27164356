// Stand-in for the game/library type net.neoforged.neoforge.client.event.RegisterRenderPipelinesEvent: not the real code, only what The Sift calls.
package net.neoforged.neoforge.client.event;

import com.mojang.renderpearl.api.pipeline.RenderPipeline;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterRenderPipelinesEvent extends Event implements IModBusEvent {
    private final Map<Identifier, RenderPipeline> pipelines = new LinkedHashMap<>();
    public void registerPipeline(RenderPipeline pipeline) { if (pipelines.putIfAbsent(pipeline.getLocation(), pipeline) != null) throw new IllegalStateException("Duplicate pipeline " + pipeline.getLocation()); }
    public List<RenderPipeline> getPipelines() { return List.copyOf(pipelines.values()); }
}
