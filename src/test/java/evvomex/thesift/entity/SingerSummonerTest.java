/*
 * Tests that a goat horn sounded near inactive Sift portal frames spawns one Singer and awards the
 * player the song_of_the_past advancement. The horn handler is called through MixinCallTestSupport
 * on a server level built for the test, then SingerSummoner is called directly for a Nether level.
 * It ends by checking that the other living entity types can be created.
 */
package evvomex.thesift.entity;

import static org.junit.jupiter.api.Assertions.*;

import evvomex.thesift.ModStartTestSupport;
import evvomex.thesift.block.*;
import evvomex.thesift.mixin.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class SingerSummonerTest {
    // A horn near inactive frames calls one Singer at the foot of the nearest frame and awards the story; lit portals do not count.
    @Test
    void hornNearFrameSummonsSinger() throws Throwable {
        ModStartTestSupport.start();
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(server, Level.OVERWORLD);
        var frame = ModBlocks.SIFT_PORTAL.defaultBlockState();
        // A five-block column at x 5 and a single frame at x -12 are inactive; the lit one at x 2,
        // the closest to the player, must be ignored.
        for (int y = 62; y < 67; y++) level.setBlock(new BlockPos(5, y, 0), frame, 3);
        level.setBlock(new BlockPos(-12, 64, 0), frame, 3);
        level.setBlock(new BlockPos(2, 64, 0), frame.setValue(SiftPortalBlock.ACTIVE, true), 3);
        ServerPlayer p = new ServerPlayer();
        p.setLevel(level);
        p.snapTo(0.5, 64, 0.5, 10, 0);
        // Two horn calls still leave one Singer, so a second horn does not add another.
        for (int i = 0; i < 2; i++) MixinCallTestSupport.call(GoatHornMixin.class, null, "theSift$onInstrumentFinished", level, p, null, new CallbackInfo("play", false));
        var singers = level.getEntitiesOfClass(SingerEntity.class, new AABB(-50, 0, -50, 50, 99, 50));
        assertEquals(1, singers.size());
        SingerEntity s = singers.getFirst();
        // The x 5 column, 4.5 blocks from the player against 12.5 for x -12, wins, and the Singer
        // stands at its lowest block, y 62.
        assertEquals(new BlockPos(5, 62, 0), s.blockPosition());
        // 190 is the player's yaw of 10 plus 180.
        assertEquals(190, s.getYRot());
        assertEquals(1, s.transitionSoundPhase());
        assertTrue(p.getAdvancements().getOrStartProgress(server.getAdvancements()
                .get(Identifier.fromNamespaceAndPath("the_sift", "story/song_of_the_past"))).isDone());
        level.setBlock(new BlockPos(5, 62, 0), frame.setValue(SiftPortalBlock.ACTIVE, true), 3);
        // In the Nether no Singer is called and the method returns false.
        assertFalse(SingerSummoner.onGoatHornFinished(new ServerLevel(server, Level.NETHER), p));
        // The other living types have their attributes too, so the game can create them.
        for (var type : java.util.List.of(ModEntities.NUZZLE, ModEntities.NESTER, ModEntities.POLLINATOR, ModEntities.SCAVENGER, ModEntities.MONARCH, ModEntities.MONARCH_ECHO))
            assertNotNull(type.create(level));
    }
}
