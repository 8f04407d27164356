package evvomex.thesift.advancement;

import static org.junit.jupiter.api.Assertions.*;

import evvomex.thesift.ModStartTestSupport;
import evvomex.thesift.world.TheSiftDimension;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import org.junit.jupiter.api.*;

class BedrockAdvancementTest {
    @BeforeAll
    static void start() { ModStartTestSupport.start(); }

    // Placed floor bedrock is ledgered and ignored; once replaced, looking at floor bedrock awards on the end tick.
    @Test
    void floorBedrockAwardsUnlessPlaced() {
        MinecraftServer server = new MinecraftServer();
        ServerLevel sift = new ServerLevel(server, TheSiftDimension.LEVEL_KEY);
        BlockPos floor = new BlockPos(-3, -64, 5);
        sift.setBlock(floor, Blocks.BEDROCK.defaultBlockState(), 3);
        ServerPlayer p = new ServerPlayer();
        p.setLevel(sift);
        sift.players().add(p);
        p.snapTo(-2.5, -63, 5.5, 0, 90);
        var adv = server.getAdvancements().get(Identifier.fromNamespaceAndPath("the_sift", "the_sift/make_it_for_bedrock"));
        BedrockAdvancement.blockChanged(sift, floor, Blocks.BEDROCK.defaultBlockState());
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(server));
        assertFalse(p.getAdvancements().getOrStartProgress(adv).isDone());
        BedrockAdvancement.blockChanged(sift, floor, Blocks.AIR.defaultBlockState());
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(server));
        assertTrue(p.getAdvancements().getOrStartProgress(adv).isDone());
    }

    @Test
    void floorRuleThinsOutUpward() {
        assertTrue(BedrockFloorRules.matches(0, 0.99));
        assertTrue(BedrockFloorRules.matches(2, 0.59));
        assertFalse(BedrockFloorRules.matches(2, 0.6));
        assertFalse(BedrockFloorRules.matches(5, 0));
        assertFalse(BedrockFloorRules.matches(-1, 0));
    }
}
