/*
 * The client half of the mod's start. ClientModEvents hands it the renderer, layer and particle
 * registration events, and client setup calls initialize, which joins the per-tick portal
 * transition and the cloud weather gate to the game event bus.
 */
package evvomex.thesift.client;

import evvomex.thesift.block.entity.SiftPortalBlockEntity;
import evvomex.thesift.client.entity.MonarchProjectileRenderer;
import evvomex.thesift.client.entity.MonarchRenderer;
import evvomex.thesift.client.entity.NesterRenderer;
import evvomex.thesift.client.entity.NuzzleRenderer;
import evvomex.thesift.client.entity.PollinatorProjectileRenderer;
import evvomex.thesift.client.entity.PollinatorRenderer;
import evvomex.thesift.client.entity.ScavengerProjectileRenderer;
import evvomex.thesift.client.entity.ScavengerRenderer;
import evvomex.thesift.client.entity.SingerRenderer;
import evvomex.thesift.client.loading.SiftClientPortalTransition;
import evvomex.thesift.client.particle.IchorSoulParticle;
import evvomex.thesift.client.render.SiftCloudWeatherGate;
import evvomex.thesift.client.render.SiftPortalRenderTypes;
import evvomex.thesift.client.render.SiftPortalRenderer;
import evvomex.thesift.entity.ModEntities;
import evvomex.thesift.particle.ModParticles;

import net.minecraft.client.particle.BubbleParticle;
import net.minecraft.client.particle.SplashParticle;

import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;

/** Registers The Sift's client renderers, particles and per-tick client hooks. */
public final class TheSiftClient {
    private TheSiftClient() {
    }

    public static void initialize() {
        SiftPortalRenderTypes.initialize();
        NeoForge.EVENT_BUS.addListener((ClientTickEvent.Post event) -> SiftClientPortalTransition.tick());
        NeoForge.EVENT_BUS.addListener(SiftCloudWeatherGate::onExtract);
    }

    public static void registerLayerDefinitions(final EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The Geo models load their geometry from resources, so no vanilla layer is needed yet.
    }

    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // The monarch echo shares the monarch's renderer class in its echo variant.
        event.registerEntityRenderer(ModEntities.MONARCH, context -> new MonarchRenderer(context, false));
        event.registerEntityRenderer(ModEntities.MONARCH_ECHO, context -> new MonarchRenderer(context, true));
        event.registerEntityRenderer(ModEntities.MONARCH_PROJECTILE, MonarchProjectileRenderer::new);
        event.registerEntityRenderer(ModEntities.NESTER, NesterRenderer::new);
        event.registerEntityRenderer(ModEntities.NUZZLE, NuzzleRenderer::new);
        event.registerEntityRenderer(ModEntities.POLLINATOR, PollinatorRenderer::new);
        event.registerEntityRenderer(ModEntities.POLLINATOR_PROJECTILE, PollinatorProjectileRenderer::new);
        event.registerEntityRenderer(ModEntities.SCAVENGER, ScavengerRenderer::new);
        event.registerEntityRenderer(ModEntities.SCAVENGER_PROJECTILE, ScavengerProjectileRenderer::new);
        event.registerEntityRenderer(ModEntities.SINGER, SingerRenderer::new);
        event.registerBlockEntityRenderer(SiftPortalBlockEntity.TYPE, context -> new SiftPortalRenderer());
    }

    public static void registerParticleProviders(final RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(ModParticles.ICHOR_BUBBLE, BubbleParticle.Provider::new);
        event.registerSpriteSet(ModParticles.ICHOR_SPLASH, SplashParticle.Provider::new);
        event.registerSpriteSet(ModParticles.ICHOR_SOUL_SURFACE, IchorSoulParticle.SurfaceProvider::new);
        event.registerSpriteSet(ModParticles.ICHOR_SOUL_RISING, IchorSoulParticle.RisingProvider::new);
        event.registerSpriteSet(ModParticles.ICHOR_SOUL_BODY, IchorSoulParticle.BodyProvider::new);
    }
}
