/*
 * Tests the Sift dimension's world behaviour: the day-night blend and its data files, portal
 * crossing through the movement mixin, and cleanup of the light blocks a rift places. Tests build
 * server levels directly and place players with a helper that sets level and position. They drive
 * handlers by posting server tick and stopped events on the NeoForge bus. Payloads sent to a
 * player are read from the distributor's captured list and then removed.
 */
package evvomex.thesift.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import evvomex.thesift.ModStartTestSupport;
import static evvomex.thesift.block.ModBlocks.*;

import evvomex.thesift.block.SiftPortalBlock;
import evvomex.thesift.entity.*;
import evvomex.thesift.mixin.SiftPortalMovementMixin;
import evvomex.thesift.network.RiftLoadingPayload;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.*;

class SiftWorldTest {
    @BeforeAll
    static void start() { ModStartTestSupport.start(); }

    // Night eases in across dusk and out across dawn, wrapping at 24120 ticks, on the clock that the dimension names.
    @Test
    void tidesBlendAcrossDuskAndDawn() throws Exception {
        assertEquals("{}", ModStartTestSupport.data("world_clock/the_sift.json"));
        // The check runs on the raw JSON text, so it expects no spaces around the colon.
        assertTrue(ModStartTestSupport.data("dimension_type/the_sift.json").contains("\"default_clock\":\"" + SiftDayNightCycle.CLOCK_ID + "\""));
        float[] night = {0, 0.5F, 1, 0.5F, 0};
        // −30 wraps to 24090 and gives the same 0.5 as mid-dusk at 12030, so negative times wrap
        // forward; five full cycles give 0, as time 0 does.
        long[] at = {11999, 12030, 24059, -30, 24120 * 5L};
        for (int i = 0; i < at.length; i++) assertEquals(night[i], SiftDayNightCycle.nightBlend(at[i]), 1e-6);
    }

    private static void post(Event e) { NeoForge.EVENT_BUS.post(e); }

    /**
     * Each trip starts at x 5.5 and y 64, the column and height of the portal block at 5, 64, 10;
     * only z varies.
     */
    private static ServerPlayer player(ServerLevel level, double z) {
        ServerPlayer p = new ServerPlayer();
        p.setLevel(level);
        p.snapTo(5.5, 64, z, 0, 0);
        return p;
    }

    // A move through an active portal, via the movement mixin, lands on the Sift surface between loading payloads.
    @Test
    void portalMoveTeleports() throws Exception {
        MinecraftServer server = new MinecraftServer();
        ServerLevel over = new ServerLevel(server, Level.OVERWORLD), sift = new ServerLevel(server, TheSiftDimension.LEVEL_KEY);
        // Siftslate at y 70 in the Sift is the surface for the arrival, which should land one
        // block above it at 71.
        sift.setBlock(new BlockPos(5, 70, 11), SIFTSLATE.defaultBlockState(), 3);
        BlockState portal = SIFT_PORTAL.defaultBlockState().setValue(SiftPortalBlock.ACTIVE, true);
        over.setBlock(new BlockPos(5, 64, 10), portal, 3);
        ServerPlayer player = player(over, 10);
        // The test sets the mixin's player field itself, then calls the private handler by
        // reflection.
        SiftPortalMovementMixin mixin = new SiftPortalMovementMixin() {};
        mixin.player = player;
        var m = SiftPortalMovementMixin.class.getDeclaredMethod("theSift$recordPortalCrossing", ServerboundMovePlayerPacket.class, Operation.class);
        m.setAccessible(true);
        // The Operation moves the player from z 10 to z 11, so the handler sees a move across the
        // portal block at z 10.
        m.invoke(mixin, new ServerboundMovePlayerPacket(), (Operation<Void>) a -> { player.setPos(5.5, 64, 11); return null; });
        // The player ends in the Sift at y 71 and received two loading payloads whose first flag
        // goes from true to false.
        assertSame(sift, player.level());
        assertEquals(new Vec3(5.5, 71, 11), player.position());
        assertEquals(List.of(new RiftLoadingPayload(true, false), new RiftLoadingPayload(false, false)),
                PacketDistributor.SENT.stream().filter(p -> p.player() == player).map(p -> p.payload()).toList());
        // This player's captured packets are removed so that later tests see a clean list.
        PacketDistributor.SENT.removeIf(p -> p.player() == player);
        // No trip starting inside the trigger, over 20 blocks, through an inactive portal or from the nether.
        ServerLevel nether = new ServerLevel(server, Level.NETHER);
        nether.setBlock(new BlockPos(5, 64, 10), portal, 3);
        // Each row is the start z, then the z where the player stands; from −10.5 to 10.5 is 21
        // blocks. A third entry selects the inactive-portal case, and a fourth the nether.
        double[][] moves = {{10.5, 11}, {-10.5, 10.5}, {10, 11, 0}, {10, 11, 1}};
        for (double[] mv : moves) {
            // The inactive portal replaces the active one in the overworld for every remaining
            // row; the nether row uses the nether level, which still holds an active portal.
            if (mv.length == 3) over.setBlock(new BlockPos(5, 64, 10), portal.setValue(SiftPortalBlock.ACTIVE, false), 3);
            ServerPlayer p = player(mv.length > 3 ? nether : over, mv[1]);
            SiftTeleportManager.onPlayerMovement(p, new Vec3(5.5, 64, mv[0]));
            // This only shows that the player never reached the Sift level.
            assertNotSame(sift, p.level());
        }
    }

    // Rift lights fill air and water sources, stay while a live rift covers them, survive a reload from storage, then turn to air or water.
    @Test
    void riftLightsCleanedAfterRift() {
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(server, TheSiftDimension.LEVEL_KEY);
        // The three positions lie two blocks above the anchor, at x −3, 0 and +3.
        BlockPos anchor = new BlockPos(100, 64, 100), left = anchor.offset(-3, 2, 0), mid = anchor.above(2), right = anchor.offset(3, 2, 0);
        // Water is put at right before the rift, so its light should come waterlogged and later
        // turn back into water.
        level.setBlock(right, Blocks.WATER.defaultBlockState(), 3);
        RiftEntity rift = new RiftEntity(ModEntities.RIFT, level);
        rift.setup(anchor, true, 50);
        // Adding the rift places its lights; the next line checks that left is a light and right
        // is tracked.
        level.addFreshEntity(rift);
        assertTrue(level.getBlockState(left).is(Blocks.LIGHT) && RiftLightCleanup.isManaged(level, right));
        assertTrue(level.getBlockState(right).getValue(BlockStateProperties.WATERLOGGED), "a water source slot gets a waterlogged light");
        // mid is queued for cleanup by hand.
        RiftLightCleanup.enqueue(level, List.of(mid));
        // A stopped event is posted between steps so that cleanup has to carry its queue across a
        // reload.
        post(new ServerStoppedEvent(server));
        level.setGameTime(10);
        // At game time 10 the live rift still covers mid, so mid stays a light.
        post(new ServerTickEvent.Post(server));
        assertTrue(level.getBlockState(mid).is(Blocks.LIGHT));
        // The left light is overwritten with siftslate, and the final check shows that cleanup
        // leaves it alone.
        level.setBlock(left, SIFTSLATE.defaultBlockState(), 3);
        post(new ServerStoppedEvent(server));
        // Discarding the rift and moving to time 50 lets the next tick clear the lights.
        rift.discard();
        level.setGameTime(50);
        post(new ServerTickEvent.Post(server));
        // mid turns to air, the waterlogged right turns back to water, and left keeps the
        // siftslate placed over it.
        assertTrue(level.getBlockState(mid).isAir() && level.getBlockState(right).is(Blocks.WATER) && level.getBlockState(left).is(SIFTSLATE));
        post(new ServerStoppedEvent(server));
    }
}
