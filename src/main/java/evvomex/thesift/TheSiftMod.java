/*
 * The mod's entry point. The constructor registers the blocks, items, fluids, entities and the
 * rest in dependency order, hands the payloads to the mod bus, bootstraps the callback shim and
 * joins the server-side parts to the ticks and events they follow.
 */
package evvomex.thesift;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import evvomex.thesift.advancement.BedrockAdvancement;
import evvomex.thesift.advancement.ModAdvancements;
import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.block.entity.SiftPortalBlockEntity;
import evvomex.thesift.entity.ModEntities;
import evvomex.thesift.fluid.ModFluids;
import evvomex.thesift.item.ModFuels;
import evvomex.thesift.item.ModItems;
import evvomex.thesift.loot.AncientCitySoulshaleLoot;
import evvomex.thesift.map.SiftExplorationMaps;
import evvomex.thesift.network.MapColorsPayload;
import evvomex.thesift.network.MonarchFlightPayload;
import evvomex.thesift.network.RiftLoadingPayload;
import evvomex.thesift.network.SiftIntroReadyPayload;
import evvomex.thesift.particle.ModParticles;
import evvomex.thesift.platform.ModRegistration;
import evvomex.thesift.platform.NeoEvents;
import evvomex.thesift.sound.ModSounds;
import evvomex.thesift.world.RiftLightCleanup;
import evvomex.thesift.worldgen.SiftCaveVegetationFeature;

import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * The loader builds this class with the mod's event bus; HostExample does the same by hand, then
 * posts the events whose listeners this constructor adds.
 */
@Mod(TheSiftMod.MOD_ID)
public final class TheSiftMod {
    /**
     * ModBlocks and ModAdvancements write the namespace out as a literal, so changing this value
     * does not move their ids.
     */
    public static final String MOD_ID = "the_sift";
    public static final Logger LOGGER = LoggerFactory.getLogger("The Sift");

    /**
     * Each initialize call loads its class, and that class's static fields register its entries,
     * so the order of these calls is the order of registration.
     */
    public TheSiftMod(final IEventBus modBus) {
        ModSounds.initialize();
        ModParticles.initialize();
        // Fluids load before blocks because the ichor liquid block is built from ModFluids.ICHOR.
        ModFluids.initialize();
        ModBlocks.initialize();
        ModItems.initialize();
        // The portal's block entity type is built from ModBlocks.SIFT_PORTAL, so it has to follow
        // the blocks.
        SiftPortalBlockEntity.initialize();
        ModEntities.initialize();
        ModAdvancements.initialize();
        ModRegistration.register(BuiltInRegistries.FEATURE, SiftExplorationMaps.id("cave_vegetation"),
                new SiftCaveVegetationFeature());
        SiftExplorationMaps.initialize();
        SiftExplorationMaps.initializeItems();

        // These three listeners do nothing yet; they run later, when the mod bus posts their
        // events.
        modBus.addListener(TheSiftMod::registerPayloads);
        modBus.addListener(ModEntities::registerAttributes);
        modBus.addListener(ModBlocks::addHangingSigns);
        // DefaultDataComponentsBoundEvent is posted on the game bus rather than the mod bus, so
        // its listener joins NeoForge.EVENT_BUS.
        NeoForge.EVENT_BUS.addListener(ModFuels::onDefaultDataComponentsBound);
        AncientCitySoulshaleLoot.register();

        // The shim is bootstrapped before any callback is registered on its tick and lifecycle
        // events.
        NeoEvents.bootstrap();
        NeoEvents.ServerTickEvents.END_SERVER_TICK.register(BedrockAdvancement::tick);
        NeoEvents.ServerTickEvents.END_SERVER_TICK.register(RiftLightCleanup::tick);
        // Tracked lights belong to one server, so a stopped server leaves none for the next.
        NeoEvents.ServerLifecycleEvents.SERVER_STOPPED.register(server -> RiftLightCleanup.clear());
        LOGGER.info("The Sift initialized");
    }

    private static void registerPayloads(final RegisterPayloadHandlersEvent event) {
        MapColorsPayload.register(event);
        MonarchFlightPayload.register(event);
        RiftLoadingPayload.register(event);
        SiftIntroReadyPayload.register(event);
    }
}
