/*
 * Connects the rift and map features on the client. Each of the two payload types goes straight to
 * its client handler, the stored map colors can be cleared on demand, and three entity types get
 * renderers.
 */
package evvomex.thesift.client;

import evvomex.thesift.client.entity.MiniRiftRenderer;
import evvomex.thesift.client.entity.RiftRenderer;
import evvomex.thesift.client.loading.SiftClientPortalTransition;
import evvomex.thesift.client.map.SiftMapClientColors;
import evvomex.thesift.entity.ModEntities;
import evvomex.thesift.network.MapColorsPayload;
import evvomex.thesift.network.RiftLoadingPayload;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;

/** Registers The Sift's client-only networking and renderer extensions. */
public final class RiftClientInitializer {
    private RiftClientInitializer() {
    }

    public static void registerPayloadHandlers(final RegisterClientPayloadHandlersEvent event) {
        event.register(RiftLoadingPayload.TYPE, (payload, context) -> {
            SiftClientPortalTransition.handle(payload);
        });
        event.register(MapColorsPayload.TYPE, (payload, context) -> {
            SiftMapClientColors.accept(payload);
        });
    }

    public static void clearMapColors() {
        SiftMapClientColors.clear();
    }

    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // Both rift types use their own renderer classes, built from the renderer context.
        event.registerEntityRenderer(ModEntities.RIFT, RiftRenderer::new);
        event.registerEntityRenderer(ModEntities.MINI_RIFT, MiniRiftRenderer::new);
        // Siftite return entities draw as their item at scale 1.0 with full brightness.
        event.registerEntityRenderer(ModEntities.SIFTITE_RETURN,
                context -> new ThrownItemRenderer<>(context, 1.0F, true));
    }
}
