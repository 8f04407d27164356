/*
 * Checks the mod's NeoForge event bridge and the namespaces of its registry entries after
 * start-up. The first test registers callbacks on NeoEvents and posts a fixed list of bus events.
 * It then compares the recorded entries in order and checks that a successful block use cancels
 * the bus event with that result. The second test walks the built-in registries for ids under
 * the_sift.
 */
package evvomex.thesift.platform;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import evvomex.thesift.ModStartTestSupport;
import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.block.entity.SiftPortalBlockEntity;
import evvomex.thesift.entity.ModEntities;
import evvomex.thesift.fluid.ModFluids;
import evvomex.thesift.item.ModItems;
import evvomex.thesift.particle.ModParticles;
import evvomex.thesift.sound.ModSounds;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import org.junit.jupiter.api.*;

class PlatformTest {
    @BeforeAll
    static void start() { ModStartTestSupport.start(); }

    // Bus events reach tick, first-non-PASS block use and clone-then-respawn callbacks, once each despite a second bootstrap.
    @Test
    void busEventsReachCallbacks() {
        // Bootstrap runs again after start-up; one entry per event in the expected list shows the
        // listeners weren't added twice.
        NeoEvents.bootstrap();
        MinecraftServer server = new MinecraftServer();
        ServerPlayer p = new ServerPlayer(), old = new ServerPlayer();
        List<String> seen = new ArrayList<>();
        // Each callback compares against this test's own server or player, so events from other
        // tests are ignored.
        NeoEvents.ServerTickEvents.START_SERVER_TICK.register(s -> { if (s == server) seen.add("start"); });
        NeoEvents.ServerTickEvents.END_SERVER_TICK.register(s -> { if (s == server) seen.add("end"); });
        // This listener is registered first and returns SUCCESS, so the later listener, which
        // would record "late", must not run.
        NeoEvents.UseBlockCallback.EVENT.register((pl, l, h, hit) -> pl == p ? InteractionResult.SUCCESS : InteractionResult.PASS);
        NeoEvents.UseBlockCallback.EVENT.register((pl, l, h, hit) -> { if (pl == p) seen.add("late"); return InteractionResult.PASS; });
        // Records, as text, whether the old player came from the clone and whether it was alive.
        NeoEvents.ServerPlayerEvents.AFTER_RESPAWN.register((o, n, alive) -> { if (n == p) seen.add((o == old) + " " + alive); });
        // Hand, hit and level are null, and none of the callbacks registered here reads them.
        var use = new PlayerInteractEvent.RightClickBlock(p, null, null, null);
        // The respawn before any clone records nothing, and of the two respawns after it only one
        // records. Clone with a third argument of false arrives as alive true, giving a single
        // "true true".
        for (Event e : List.of(new ServerTickEvent.Pre(server), new ServerTickEvent.Post(server), use, new PlayerEvent.PlayerRespawnEvent(p),
                new PlayerEvent.Clone(p, old, false), new PlayerEvent.PlayerRespawnEvent(p), new PlayerEvent.PlayerRespawnEvent(p))) NeoForge.EVENT_BUS.post(e);
        assertEquals(List.of("start", "end", "true true"), seen);
        // The SUCCESS result cancels the bus event and becomes its cancellation result.
        assertTrue(use.isCanceled() && use.getCancellationResult() == InteractionResult.SUCCESS);
    }

    // Each kind is registered under the_sift; block items share their block's id and sounds carry their own.
    @Test
    void registeredUnderTheSift() {
        // One entry from each registry kind has to sit under the_sift.
        for (Identifier id : List.of(BLOCK.getKey(ModBlocks.ROYAL_SCULK), ITEM.getKey(ModItems.MONARCH_ELYTRA), FLUID.getKey(ModFluids.FLOWING_ICHOR),
                ENTITY_TYPE.getKey(ModEntities.SINGER), PARTICLE_TYPE.getKey(ModParticles.ICHOR_BUBBLE),
                SOUND_EVENT.getKey(ModSounds.ROYAL_SCULK_ACTIVATE), BLOCK_ENTITY_TYPE.getKey(SiftPortalBlockEntity.TYPE))) assertEquals("the_sift", id.getNamespace());
        // Every Sift block that has an item finds that item under the same id.
        for (Identifier b : BLOCK.keySet()) if (b.getNamespace().equals("the_sift") && BLOCK.getValue(b).asItem() != Items.AIR) assertEquals(b, ITEM.getKey(BLOCK.getValue(b).asItem()));
        // Every sound event, in any namespace, has a location equal to its registry key.
        for (Identifier s : SOUND_EVENT.keySet()) assertEquals(s, SOUND_EVENT.getValue(s).location());
    }
}
