/*
 * Routes NeoForge client events to the mod's client classes. Most handlers pass their event
 * straight to static register methods elsewhere, so adding a feature usually means adding one call
 * to the matching handler. Only the armor model extension is built here, and logging out clears
 * the map colors that the map color payload fills.
 */
package evvomex.thesift.client;

import java.util.IdentityHashMap;
import java.util.Map;

import evvomex.thesift.client.armor.SifterCapRenderer;
import evvomex.thesift.client.loading.SiftLoadingBackgroundRenderer;
import evvomex.thesift.client.render.IchorFluidRendering;
import evvomex.thesift.client.render.RiftRenderTypes;
import evvomex.thesift.client.render.SiftCloudRenderPipelines;
import evvomex.thesift.client.render.SiftGeoEmissivePipelines;
import evvomex.thesift.client.render.SiftPortalRenderTypes;
import evvomex.thesift.client.render.SiftProceduralSkyRenderer;
import evvomex.thesift.client.render.SonorousBeamRenderTypes;
import evvomex.thesift.item.ModItems;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterFluidModelsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RegisterRenderPipelinesEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;

/** Binds The Sift's client-only registration hooks to the event bus. */
@EventBusSubscriber(modid = "the_sift", value = Dist.CLIENT)
public final class ClientModEvents {
    private ClientModEvents() {
    }

    @SubscribeEvent
    private static void registerCustomPipelines(final RegisterRenderPipelinesEvent event) {
        // Pipelines must be registered during this event, and each listed class adds its own
        // through the same event object.
        RiftRenderTypes.registerPipelines(event);
        SiftPortalRenderTypes.registerPipelines(event);
        SonorousBeamRenderTypes.registerPipelines(event);
        SiftCloudRenderPipelines.registerPipelines(event);
        SiftGeoEmissivePipelines.registerPipelines(event);
        SiftProceduralSkyRenderer.registerPipelines(event);
        SiftLoadingBackgroundRenderer.registerPipelines(event);
    }

    @SubscribeEvent
    private static void clientSetup(final FMLClientSetupEvent event) {
        // enqueueWork defers initialization to the main client thread, since setup events can run
        // in parallel.
        event.enqueueWork(TheSiftClient::initialize);
    }

    @SubscribeEvent
    private static void registerItemExtensions(final RegisterClientExtensionsEvent event) {
        // One extension instance serves every SIFTER_CAP stack, so its cache is shared across all
        // of them.
        event.registerItem(new IClientItemExtensions() {
            // Keyed by identity, so each distinct humanoid model object gets its own
            // SifterCapRenderer, built once and reused.
            private final Map<HumanoidModel<?>, SifterCapRenderer> models = new IdentityHashMap<>();

            @Override
            public Model getGenericArmorModel(
                    final ItemStack stack,
                    final EquipmentClientInfo.LayerType type,
                    final Model original
            ) {
                // Only humanoid models are wrapped, through SifterCapRenderer's constructor taking
                // the model; any other model is returned unchanged.
                return original instanceof HumanoidModel<?> model
                        ? models.computeIfAbsent(model, SifterCapRenderer::new)
                        : original;
            }
        }, ModItems.SIFTER_CAP);
    }

    @SubscribeEvent
    private static void registerLayerDefinitions(
            final EntityRenderersEvent.RegisterLayerDefinitions event
    ) {
        TheSiftClient.registerLayerDefinitions(event);
    }

    @SubscribeEvent
    private static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // Both classes add renderers on the same event; the rift entities come from
        // RiftClientInitializer.
        TheSiftClient.registerRenderers(event);
        RiftClientInitializer.registerRenderers(event);
    }

    @SubscribeEvent
    private static void registerParticleProviders(final RegisterParticleProvidersEvent event) {
        TheSiftClient.registerParticleProviders(event);
    }

    @SubscribeEvent
    private static void clientLogout(final ClientPlayerNetworkEvent.LoggingOut event) {
        // Dropping colors on logout keeps one server's map colors from showing on the next.
        RiftClientInitializer.clearMapColors();
    }

    @SubscribeEvent
    private static void registerPayloadHandlers(
            final RegisterClientPayloadHandlersEvent event
    ) {
        RiftClientInitializer.registerPayloadHandlers(event);
    }

    @SubscribeEvent
    private static void registerFluidModels(final RegisterFluidModelsEvent event) {
        IchorFluidRendering.register(event);
    }
}
