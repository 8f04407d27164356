package evvomex.thesift.client;

import static org.junit.jupiter.api.Assertions.*;

import com.geckolib.renderer.GeoEntityRenderer;
import evvomex.thesift.ModStartTestSupport;
import evvomex.thesift.block.*;
import evvomex.thesift.block.entity.SiftPortalBlockEntity;
import evvomex.thesift.client.armor.SifterCapRenderer;
import evvomex.thesift.client.loading.*;
import evvomex.thesift.client.map.SiftMapClientColors;
import evvomex.thesift.entity.ModEntities;
import evvomex.thesift.fluid.ModFluids;
import evvomex.thesift.item.ModItems;
import evvomex.thesift.map.*;
import evvomex.thesift.network.*;
import evvomex.thesift.world.TheSiftDimension;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.state.level.LevelRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import org.junit.jupiter.api.*;

class ClientEventsTest {
    static IEventBus bus;
    static final Minecraft MC = Minecraft.getInstance();

    @BeforeAll static void start() { bus = ModStartTestSupport.start(); }

    @AfterEach void reset() { MC.player = null; MC.level = null; MC.screen = null; SiftLoadingScreenState.clear(); tick(5); }

    static void tick(int n) { for (int i = 0; i < n; i++) NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }

    @SuppressWarnings("unchecked")
    static <T> void send(Object type, T payload) {
        ((IPayloadHandler<T>) RegisterClientPayloadHandlersEvent.HANDLERS.get(type)).handle(payload, null);
    }

    @Test void pipelines() {
        assertEquals(Set.of("loading_background", "photon_tide_sky", "sonorous_beam", "procedural_sky", "procedural_sky_restore",
                "geo_emissive", "rift", "sift_clouds", "portal_depth_mask"), new HashSet<>(bus.post(new RegisterRenderPipelinesEvent())
                .getPipelines().stream().map(p -> p.getLocation().getPath().substring(9)).toList()));
    }

    @Test void renderers() {
        var e = bus.post(new EntityRenderersEvent.RegisterRenderers());
        assertEquals(11, e.entities.size());
        e.entities.forEach((type, provider) -> {
            if (provider.create(null) instanceof GeoEntityRenderer<?, ?> g) assertEquals("geckolib/models/entity/"
                    + BuiltInRegistries.ENTITY_TYPE.getKey(type).getPath() + ".geo.json", g.getGeoModel().getModelResource(null).getPath());
        });
        assertEquals(2, ((GeoEntityRenderer<?, ?>) e.entities.get(ModEntities.MONARCH_ECHO).create(null)).getRenderLayers().size());
        assertNotNull(e.blockEntities.get(SiftPortalBlockEntity.TYPE).create(null));
        assertEquals(3, bus.post(new RegisterParticleProvidersEvent()).providers.size());
        var f = bus.post(new RegisterFluidModelsEvent()).getModels();
        assertEquals("the_sift:block/ichor_flow", f.get(ModFluids.FLOWING_ICHOR).flowingTexture().toString());
        assertSame(f.get(ModFluids.ICHOR), f.get(ModFluids.FLOWING_ICHOR));
    }

    @Test void sifterCap() {
        var ext = bus.post(new RegisterClientExtensionsEvent()).items.get(ModItems.SIFTER_CAP);
        HumanoidModel<?> a = new HumanoidModel<>();
        Model other = new Model();
        var cap = (SifterCapRenderer) ext.getGenericArmorModel(null, null, a);
        assertSame(a, cap.base());
        assertSame(cap, ext.getGenericArmorModel(null, null, a));
        assertNotSame(cap, ext.getGenericArmorModel(null, null, new HumanoidModel<>()));
        assertSame(other, ext.getGenericArmorModel(null, null, other));
    }

    @Test void mapColors() {
        int[] px = new int[SiftMapLayer.SIZE];
        Arrays.fill(px, 7);
        send(MapColorsPayload.TYPE, new MapColorsPayload(9001, SiftMapEncoding.encode(px)));
        send(MapColorsPayload.TYPE, new MapColorsPayload(9002, SiftMapEncoding.encode(px)));
        assertEquals(7, SiftMapClientColors.get(9001)[5]);
        send(MapColorsPayload.TYPE, new MapColorsPayload(9001, new byte[0]));
        assertNull(SiftMapClientColors.get(9001));
        bus.post(new ClientPlayerNetworkEvent.LoggingOut());
        assertNull(SiftMapClientColors.get(9002));
    }

    @Test void transitionAndIntro() {
        ClientLevel over = new ClientLevel(Level.OVERWORLD), sift = new ClientLevel(TheSiftDimension.LEVEL_KEY);
        MC.level = over;
        over.addFreshEntity(MC.player = new LocalPlayer());
        MC.player.setPos(0.5, 64, 0.5);
        send(RiftLoadingPayload.TYPE, new RiftLoadingPayload(true, true));
        var screen = assertInstanceOf(SiftTransitionScreen.class, MC.screen);
        assertFalse(screen.isPauseScreen() || screen.shouldCloseOnEsc());
        assertTrue(SiftLoadingScreenState.isRift());
        send(RiftLoadingPayload.TYPE, new RiftLoadingPayload(false, false));
        assertFalse(MC.screen != null || SiftLoadingScreenState.isActive());
        // Touching a portal opens the screen only once the arrival guard has seen 5 clear ticks.
        BlockPos at = new BlockPos(0, 64, 0);
        var portal = ModBlocks.SIFT_PORTAL.defaultBlockState().setValue(SiftPortalBlock.ACTIVE, true);
        over.setBlockAndUpdate(at, portal);
        tick(5);
        assertNull(MC.screen);
        over.setBlockAndUpdate(at, Blocks.AIR.defaultBlockState());
        tick(5);
        over.setBlockAndUpdate(at, portal);
        tick(1);
        assertInstanceOf(SiftTransitionScreen.class, MC.screen);
        MC.screen = null;
        SiftLoadingScreenState.clear();
        // Intro: 20 settled ticks in the Sift send one ready payload.
        sift.setBlockAndUpdate(new BlockPos(0, 60, 0), Blocks.BEDROCK.defaultBlockState());
        sift.addFreshEntity(MC.player);
        MC.level = sift;
        var sent = ClientPacketDistributor.SENT;
        int before = sent.size();
        tick(19);
        assertEquals(before, sent.size());
        tick(30);
        assertEquals(before + 1, sent.size());
        assertInstanceOf(SiftIntroReadyPayload.class, sent.removeLast());
    }

    @Test void clouds() {
        ClientLevel sift = new ClientLevel(TheSiftDimension.LEVEL_KEY);
        sift.setRainLevel(0.5F);
        sift.setDefaultClockTime(18000);
        var state = new LevelRenderState();
        NeoForge.EVENT_BUS.post(new ExtractLevelRenderStateEvent(sift, state));
        assertEquals(84 << 24 | 0xC2C2C2, state.cloudColor);
        state.cloudColor = -1;
        NeoForge.EVENT_BUS.post(new ExtractLevelRenderStateEvent(new ClientLevel(Level.OVERWORLD), state));
        assertEquals(-1, state.cloudColor);
    }
}
