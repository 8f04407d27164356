/*
 * Tests the bedrock-floor advancement in The Sift. One test drives BedrockAdvancement through
 * block-change notices and server end ticks while a player looks at floor bedrock, then checks the
 * bounds of the floor rule. The other reads the dimension and noise settings data and checks that
 * the floor gradient spans the same five layers the rule reads.
 */
package evvomex.thesift.advancement;

import static org.junit.jupiter.api.Assertions.*;

import evvomex.thesift.ModStartTestSupport;
import evvomex.thesift.world.TheSiftDimension;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import org.junit.jupiter.api.Test;

class BedrockAdvancementTest {
    // Placed floor bedrock is ledgered and ignored; once replaced, looking at floor bedrock awards on the end tick.
    @Test
    void floorBedrockAwardsUnlessPlaced() {
        ModStartTestSupport.start();
        MinecraftServer server = new MinecraftServer();
        ServerLevel sift = new ServerLevel(server, TheSiftDimension.LEVEL_KEY);
        BlockPos floor = new BlockPos(-3, -64, 5);
        sift.setBlock(floor, Blocks.BEDROCK.defaultBlockState(), 3);
        ServerPlayer p = new ServerPlayer();
        p.setLevel(sift);
        sift.players().add(p);
        // Feet one block above the bedrock at (-3, -64, 5), with pitch 90 looking straight down
        // onto it.
        p.snapTo(-2.5, -63, 5.5, 0, 90);
        var done = p.getAdvancements().getOrStartProgress(server.getAdvancements()
                .get(Identifier.fromNamespaceAndPath("the_sift", "the_sift/make_it_for_bedrock")));
        // Reporting bedrock as the new state ledgers this position as placed, so the following end
        // tick awards nothing.
        BedrockAdvancement.blockChanged(sift, floor, Blocks.BEDROCK.defaultBlockState());
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(server));
        assertFalse(done.isDone());
        // The level still holds bedrock. Only the ledger is told the block became air, which
        // clears the placed mark, so the next end tick awards.
        BedrockAdvancement.blockChanged(sift, floor, Blocks.AIR.defaultBlockState());
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(server));
        assertTrue(done.isDone());
        // The rule's bounds: with 2 as the first argument, 0.59 matches and 0.6 does not, and 5
        // does not match even with 0.
        assertTrue(BedrockFloorRules.matches(2, 0.59) && !BedrockFloorRules.matches(2, 0.6) && !BedrockFloorRules.matches(5, 0));
    }

    // The dimension lays its floor from the stream and the five layers that the rule reads.
    @Test
    void dimensionFloorMatchesRule() throws Exception {
        // data() strips all white space, so the expected fragments below are written without any.
        String dimension = ModStartTestSupport.data("dimension/the_sift.json"), settings = ModStartTestSupport.data("worldgen/noise_settings/the_sift.json");
        assertTrue(dimension.contains("\"settings\":\"the_sift:the_sift\""));
        // The settings string is passed as the failure message, so the whole file is shown when
        // the fragment is missing.
        assertTrue(settings.contains("\"random_name\":\"the_sift:bedrock_floor\",\"true_at_and_below\":{\"above_bottom\":0},\"false_at_and_above\":{\"above_bottom\":5}"), settings);
    }
}
