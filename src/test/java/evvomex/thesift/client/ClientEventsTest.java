/*
 * Client-side tests that run on the shared mod start. Most of them post a registration event on
 * the mod bus and check what the mod's client code put into it: render pipelines and their
 * shaders, entity and block entity renderers, fluid models, the sifter cap's armour model and
 * particle providers. Others hand payloads straight to the registered client handlers, or post
 * client tick and render-state events on the game bus. MC and OVER are shared between tests and
 * cleared after each one, and asset checks look files up on the test classpath under /assets.
 */
package evvomex.thesift.client;

import static org.junit.jupiter.api.Assertions.*;

import com.geckolib.renderer.GeoEntityRenderer;
import evvomex.thesift.*;
import evvomex.thesift.block.*;
import evvomex.thesift.block.entity.*;
import evvomex.thesift.client.armor.*;
import evvomex.thesift.client.loading.*;
import evvomex.thesift.client.map.*;
import evvomex.thesift.client.particle.IchorSoulParticle.*;
import evvomex.thesift.client.sound.*;
import evvomex.thesift.entity.*;
import evvomex.thesift.fluid.*;
import evvomex.thesift.item.*;
import evvomex.thesift.map.*;
import evvomex.thesift.network.*;
import evvomex.thesift.particle.*;
import evvomex.thesift.world.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.state.level.LevelRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import org.junit.jupiter.api.*;

class ClientEventsTest {
    /**
     * The mod bus from ModStartTestSupport; every test posts its registration events to it.
     */
    static IEventBus bus;
    /**
     * One Minecraft instance and one overworld client level serve all tests, so reset() clears
     * what each test sets on MC.
     */
    static final Minecraft MC = Minecraft.getInstance();
    static final ClientLevel OVER = new ClientLevel(Level.OVERWORLD);

    @BeforeAll static void start() { bus = ModStartTestSupport.start(); }

    /**
     * Clears the player, level, screen and loading-screen state, then runs five client ticks with
     * nothing loaded before the next test starts.
     */
    @AfterEach void reset() { MC.player = null; MC.level = null; MC.screen = null; SiftLoadingScreenState.clear(); tick(5); }

    static void tick(int n) { for (int i = 0; i < n; i++) NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }

    /**
     * Calls the handler the mod registered for the payload type, with a null context. The cast is
     * unchecked because the map holds handlers of every payload type.
     */
    @SuppressWarnings("unchecked")
    static <T> void send(Object type, T payload) {
        ((IPayloadHandler<T>) RegisterClientPayloadHandlersEvent.HANDLERS.get(type)).handle(payload, null);
    }

    /**
     * A new Sift client level on each call, so blocks and entities from one test are not seen by
     * another.
     */
    static ClientLevel sift() { return new ClientLevel(TheSiftDimension.LEVEL_KEY); }

    /**
     * Returns null when the file is absent from the test classpath, which the asserts below use to
     * check that assets ship.
     */
    static java.net.URL asset(String path) { return ClientEventsTest.class.getResource("/assets/" + path); }

    @Test void pipelines() {
        var pipelines = bus.post(new RegisterRenderPipelinesEvent()).getPipelines();
        // substring(9) drops the "pipeline/" prefix of each location path, leaving the nine bare
        // names that are compared as a set.
        assertEquals(Set.of("loading_background", "photon_tide_sky", "sonorous_beam", "procedural_sky", "procedural_sky_restore",
                "geo_emissive", "rift", "sift_clouds", "portal_depth_mask"), new HashSet<>(pipelines.stream().map(p -> p.getLocation().getPath().substring(9)).toList()));
        // Every the_sift shader a pipeline names ships with the mod.
        for (var p : pipelines) for (var sh : List.of(p.getVertexShader() + ".vsh", p.getFragmentShader() + ".fsh"))
            if (sh.startsWith("the_sift:")) assertNotNull(asset(sh.replace(":", "/shaders/")), sh);
    }

    @Test void renderers() {
        var e = bus.post(new EntityRenderersEvent.RegisterRenderers());
        // Every entity type registered under the_sift has a renderer.
        assertEquals(BuiltInRegistries.ENTITY_TYPE.keySet().stream().filter(id -> id.getNamespace().equals("the_sift"))
                .map(BuiltInRegistries.ENTITY_TYPE::getValue).collect(java.util.stream.Collectors.toSet()), e.entities.keySet());
        // Only GeckoLib renderers are checked. Each model path must be geckolib/models/entity/
        // plus the entity's registry path plus .geo.json, and that file must exist under
        // assets/the_sift.
        e.entities.forEach((type, provider) -> {
            if (provider.create(null) instanceof GeoEntityRenderer<?, ?> g) {
                String model = g.getGeoModel().getModelResource(null).getPath();
                assertEquals("geckolib/models/entity/" + BuiltInRegistries.ENTITY_TYPE.getKey(type).getPath() + ".geo.json", model);
                assertNotNull(asset("the_sift/" + model), model);
            }
        });
        // The monarch echo renderer carries two render layers.
        assertEquals(2, ((GeoEntityRenderer<?, ?>) e.entities.get(ModEntities.MONARCH_ECHO).create(null)).getRenderLayers().size());
        assertNotNull(e.blockEntities.get(SiftPortalBlockEntity.TYPE).create(null));
        var f = bus.post(new RegisterFluidModelsEvent()).getModels();
        assertEquals("the_sift:block/ichor_still", f.get(ModFluids.FLOWING_ICHOR).stillTexture().toString());
        // Still and flowing ichor map to one model object, so both show the ichor_still texture.
        assertSame(f.get(ModFluids.ICHOR), f.get(ModFluids.FLOWING_ICHOR));
    }

    @Test void sifterCap() throws Exception {
        var ext = bus.post(new RegisterClientExtensionsEvent()).items.get(ModItems.SIFTER_CAP);
        HumanoidModel<?> a = new HumanoidModel<>(new ModelPart());
        Model other = new Model(new ModelPart(), net.minecraft.client.renderer.rendertype.RenderTypes::eyes);
        // For a humanoid model, the extension returns the mod's cap renderer, built over that
        // model's parts.
        var cap = (SifterCapRenderer) ext.getGenericArmorModel(null, null, a);
        // The cap is drawn over the wearer's own parts, as armour, with the texture it is given.
        assertSame(a.root(), cap.root());
        var type = cap.renderType(net.minecraft.resources.Identifier.fromNamespaceAndPath("the_sift", "textures/cap.png"));
        assertEquals("armor_cutout_no_cull the_sift:textures/cap.png", type.name() + " " + type.texture());
        // One renderer is kept per model. Asking again with the same humanoid model returns the
        // same object, a new humanoid model gets a new one, and a non-humanoid model comes back
        // unchanged.
        assertSame(cap, ext.getGenericArmorModel(null, null, a));
        assertNotSame(cap, ext.getGenericArmorModel(null, null, new HumanoidModel<>(new ModelPart())));
        assertSame(other, ext.getGenericArmorModel(null, null, other));
        // The game draws it worn on the head, from its own equipment asset's humanoid layer.
        var worn = ModItems.SIFTER_CAP.components().get(net.minecraft.core.component.DataComponents.EQUIPPABLE);
        var asset = worn.assetId().orElseThrow().identifier();
        assertEquals("HEAD the_sift:sifter_cap", worn.slot() + " " + asset);
        assertEquals("{\"layers\":{\"humanoid\":[{\"texture\":\"the_sift:sifter_cap\"}]}}", new String(getClass().getResourceAsStream(
                "/assets/" + asset.getNamespace() + "/equipment/" + asset.getPath() + ".json").readAllBytes()).replaceAll("\\s", ""));
        assertNotNull(getClass().getResource("/assets/the_sift/textures/entity/equipment/humanoid/sifter_cap.png"));
    }

    @Test void mapColors() {
        // Every pixel is 7. Two map ids are sent so the logout step can show that it clears a map
        // no payload removed.
        int[] px = new int[SiftMapLayer.SIZE];
        Arrays.fill(px, 7);
        send(MapColorsPayload.TYPE, new MapColorsPayload(9001, SiftMapEncoding.encode(px)));
        send(MapColorsPayload.TYPE, new MapColorsPayload(9002, SiftMapEncoding.encode(px)));
        assertEquals(7, SiftMapClientColors.get(9001)[5]);
        // An empty colour array removes that map's colours on the client.
        send(MapColorsPayload.TYPE, new MapColorsPayload(9001, new byte[0]));
        assertNull(SiftMapClientColors.get(9001));
        // Logging out drops every stored map, including 9002.
        bus.post(new ClientPlayerNetworkEvent.LoggingOut());
        assertNull(SiftMapClientColors.get(9002));
    }

    @Test void transitionAndIntro() {
        MC.level = OVER;
        OVER.addFreshEntity(MC.player = new LocalPlayer());
        MC.player.setPos(0.5, 64, 0.5);
        // The opening payload shows the transition screen. The screen cannot be escaped and does
        // not pause, and the loading state is marked as a rift.
        send(RiftLoadingPayload.TYPE, new RiftLoadingPayload(true, true));
        var screen = assertInstanceOf(SiftTransitionScreen.class, MC.screen);
        assertFalse(screen.isPauseScreen() || screen.shouldCloseOnEsc() || !SiftLoadingScreenState.isRift());
        // The closing payload removes the screen and ends the loading state.
        send(RiftLoadingPayload.TYPE, new RiftLoadingPayload(false, false));
        assertFalse(MC.screen != null || SiftLoadingScreenState.isActive());
        // A portal touched on arrival opens nothing until the player has been off it for 5 ticks.
        var at = BlockPos.ZERO.above(64);
        // The player's box, placed from 0.5, 64, 0.5, lies in the block at (0, 64, 0). The portal
        // placed there is therefore touched: its five ticks count as arrival, and the five ticks
        // of air count as time off it.
        for (var s : List.of(ModBlocks.SIFT_PORTAL.defaultBlockState().setValue(SiftPortalBlock.ACTIVE, true), Blocks.AIR.defaultBlockState())) {
            OVER.setBlockAndUpdate(at, s);
            tick(5);
            assertNull(MC.screen);
        }
        OVER.setBlockAndUpdate(at, ModBlocks.SIFT_PORTAL.defaultBlockState().setValue(SiftPortalBlock.ACTIVE, true));
        // After those five ticks off the portal, a single tick on it opens the screen, and
        // removing the portal afterwards leaves the screen open.
        tick(1);
        OVER.setBlockAndUpdate(at, Blocks.AIR.defaultBlockState());
        assertInstanceOf(SiftTransitionScreen.class, MC.screen);
        MC.screen = null;
        // The screen and loading state are cleared by hand before the Sift part.
        SiftLoadingScreenState.clear();
        // 20 settled ticks over ground in the Sift send one ready payload.
        ClientLevel sift = sift();
        // Bedrock four blocks under the player, at y 60, gives the player ground in the new Sift
        // level.
        sift.setBlockAndUpdate(at.below(4), Blocks.BEDROCK.defaultBlockState());
        sift.addFreshEntity(MC.player);
        MC.level = sift;
        // SENT collects every payload the client sends, so a change in its size counts the ready
        // payload.
        var sent = ClientPacketDistributor.SENT;
        int before = sent.size();
        tick(19);
        // Nothing is sent during the first 19 ticks.
        assertEquals(before, sent.size());
        // After 49 ticks exactly one payload has gone out, so the ready payload is sent once
        // rather than on every settled tick.
        tick(30);
        assertEquals(before + 1, sent.size());
        assertInstanceOf(SiftIntroReadyPayload.class, sent.removeLast());
    }

    @Test void clouds() {
        ClientLevel sift = sift();
        sift.setRainLevel(0.5F);
        // Tick 18000 lies in the Sift's full night, which SiftTides puts between 12060 and 24060.
        sift.setDefaultClockTime(18000);
        var state = new LevelRenderState();
        NeoForge.EVENT_BUS.post(new ExtractLevelRenderStateEvent(sift, state));
        // The Sift cloud colour comes out as alpha 84 over grey 0xC2C2C2.
        assertEquals(84 << 24 | 0xC2C2C2, state.cloudColor);
        // Seeded with -1 so the overworld check can show that the colour is left untouched outside
        // the Sift.
        state.cloudColor = -1;
        NeoForge.EVENT_BUS.post(new ExtractLevelRenderStateEvent(OVER, state));
        assertEquals(-1, state.cloudColor);
    }

    /**
     * Ticks the particle until it dies and returns how many ticks it lived. The 999 cap keeps a
     * particle that never dies from hanging the test.
     */
    static int life(Particle p) { int t = 0; while (p.isAlive() && t < 999) { p.tick(); t++; } return t; }

    @Test void souls() {
        var prov = bus.post(new RegisterParticleProvidersEvent()).providers;
        // Both providers are created with a sprite lookup that returns null.
        var surface = (SurfaceProvider) prov.get(ModParticles.ICHOR_SOUL_SURFACE).create(r -> null);
        var body = (BodyProvider) prov.get(ModParticles.ICHOR_SOUL_BODY).create(r -> null);
        // Every the_sift particle type has a provider and a description naming its sprites.
        BuiltInRegistries.PARTICLE_TYPE.keySet().stream().filter(id -> id.getNamespace().equals("the_sift")).forEach(id -> assertTrue(
                prov.containsKey(BuiltInRegistries.PARTICLE_TYPE.getValue(id)) && asset("the_sift/particles/" + id.getPath() + ".json") != null, "" + id));
        // The level reports an ichor source only at y 64, z 0 and x 0 to 4, a five-block run, and
        // empty fluid everywhere else.
        ClientLevel level = new ClientLevel(TheSiftDimension.LEVEL_KEY) {
            @Override public FluidState getFluidState(BlockPos p) {
                return p.getY() == 64 && p.getZ() == 0 && p.getX() >= 0 && p.getX() < 5 ? ModFluids.ICHOR.getSource(false) : FluidState.EMPTY;
            }
        };
        LocalPlayer target = new LocalPlayer();
        level.addFreshEntity(target);
        int id = target.getId();
        // Souls rise for an entity out in the Sift's rain on a client level.
        level.setRainLevel(0.8F);
        // The target stands at x 40.5, away from the ichor run, in the rain set above.
        target.setPos(40.5, 70, 0.5);
        assertTrue(IchorRegeneration.isExposedToRain(target));
        // Surface souls glide along the 5-block ichor run, absorbed souls vanish into the target, drifting ones live 60 ticks.
        for (int i = 0; i < 50; i++) {
            // Spawned over the run's first block, a surface soul lives more than 40 and fewer than
            // 80 ticks.
            int glide = life(surface.createParticle(null, level, 0.5, 64.7, 0.5, 0, 0, 0, null));
            assertTrue(glide > 40 && glide < 80, "" + glide);
            // At x 20.5 there is no ichor below, so the soul dies after one tick.
            assertEquals(1, life(surface.createParticle(null, level, 20.5, 64.7, 0.5, 0, 0, 0, null)));
            // A body soul given the target's id and 1 lives fewer than 40 ticks; given 0, it lives
            // exactly 60.
            assertTrue(life(body.createParticle(null, level, 0, 0, 0, id, 1, 0, null)) < 40);
            assertEquals(60, life(body.createParticle(null, level, 0, 0, 0, id, 0, 0, null)));
        }
    }

    @Test void sounds() {
        var scav = new ScavengerProjectileEntity(ModEntities.SCAVENGER_PROJECTILE, OVER);
        var singer = new SingerEntity(ModEntities.SINGER, OVER);
        var s = new ScavengerProjectileSound(scav);
        var t = new SingerTransitionSound(singer, 2);
        // Silencing the singer does not stop its transition sound.
        singer.setSilent(true);
        t.tick();
        assertFalse(t.isStopped());
        scav.setSilent(true);
        singer.discard();
        s.tick();
        t.tick();
        // The projectile's sound stops once the projectile is silenced, and the transition sound
        // stops once the singer is discarded.
        assertTrue(s.isStopped() && t.isStopped());
    }
}
