/*
 * Exercises the mod's exploration maps: the registered loot function decoded from a map-shaped
 * input, and the per-player map colour layer sent as payloads. The loot test builds a Sift level
 * with one lair structure and two starts, then applies the function from an origin inside the
 * first start. The layer test collects the payloads the packet distributor captured for one
 * player. It then decodes them back through the payload codec and the map encoding.
 */
package evvomex.thesift.map;

import static evvomex.thesift.map.SiftExplorationMaps.id;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import evvomex.thesift.ModStartTestSupport;
import evvomex.thesift.map.SiftExplorationMaps.Kind;
import evvomex.thesift.network.MapColorsPayload;
import evvomex.thesift.world.TheSiftDimension;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.*;

import static net.minecraft.world.level.storage.loot.parameters.LootContextParams.ORIGIN;

class SiftMapTest {
    @BeforeAll
    static void start() { ModStartTestSupport.start(); }

    // The registered loot function points a lair's map at another lair's root piece; none without origin or elsewhere.
    @Test
    void lootMapPointsAtOtherLair() {
        var codec = BuiltInRegistries.LOOT_FUNCTION_TYPE.getValue(id("exploration_map"));
        // An unknown destination name makes decoding fail rather than fall back to a default.
        assertTrue(codec.decode(Map.of("destination", "x")).isError());
        var fn = (SiftExplorationMapFunction) codec.decode(Map.of("destination", "sculkers_lair")).getOrThrow();
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(server, TheSiftDimension.LEVEL_KEY);
        Registry<Structure> reg = level.registryAccess().lookupOrThrow(Registries.STRUCTURE);
        // The structure is registered under the lair id and bound into the lair destination tag,
        // which is what the function searches.
        Structure s = Registry.register(reg, id("sculkers_lair"), new Structure());
        reg.bindTag(Kind.LAIR.destination(), List.of(reg.getOrThrow(Kind.LAIR.structureKey())));
        // c takes the values 0 and 5, so the starts sit in chunks 0 and 5, with pieces over x 0–9
        // and x 80–89.
        for (int c = 0; c < 6; c += 5)
            level.structureManager().addStart(new StructureStart(s, c, 0, List.of(new PoolElementStructurePiece(new BoundingBox(c * 16, 10, 0, c * 16 + 9, 20, 9)))));
        Vec3 at = new Vec3(4.5, 12, 4.5);
        // The origin 4.5, 4.5 lies inside the first start's piece, and the result must point at
        // the other one.
        ItemStack map = fn.apply(new ItemStack(Kind.WASTES.item()), new LootContext(level).withParameter(ORIGIN, at));
        assertTrue(map.is(Kind.LAIR.item()) && map.has(DataComponents.MAP_ID));
        var marker = map.get(DataComponents.MAP_DECORATIONS).decorations().get("the_sift:sculkers_lair");
        // 85 and 5 are the second piece's centre: 80 + (89 − 80 + 1) / 2 and 0 + 10 / 2.
        assertEquals(List.of(85.0, 5.0), List.of(marker.x(), marker.z()));
        assertEquals(Kind.LAIR.color, map.get(DataComponents.MAP_COLOR).rgb());
        // With no origin parameter the function gives an empty stack.
        assertTrue(fn.apply(map, new LootContext(level)).isEmpty());
        // The same origin in an overworld level also gives an empty stack.
        assertTrue(fn.apply(map, new LootContext(new ServerLevel(server, Level.OVERWORLD)).withParameter(ORIGIN, at)).isEmpty());
    }

    // A layer sends each revision once through the payload codec; a cleared layer sends no pixels.
    @Test
    void layerSendsEachRevisionOnce() {
        ServerPlayer player = new ServerPlayer();
        SiftMapLayer layer = new SiftMapLayer();
        int[] all = new int[SiftMapLayer.SIZE];
        // Multiplying by 7919 gives every pixel a distinct value, so a round trip that mixed up
        // positions would fail.
        Arrays.setAll(all, i -> i * 7919);
        // Sending before any load adds nothing; five sends produce only the three payloads
        // expected below.
        layer.send(player, 7);
        layer.load(all);
        layer.send(player, 7);
        // Setting the same value on a pixel twice reports a change only the first time.
        assertTrue(layer.set(3, 2, 5) && !layer.set(3, 2, 5));
        layer.send(player, 7);
        // There is no new revision since the previous send, so this one sends nothing.
        layer.send(player, 7);
        // Loading an empty array clears the layer.
        layer.load(new int[0]);
        layer.send(player, 7);
        var sent = PacketDistributor.SENT.stream().filter(p -> p.player() == player).map(p -> (MapColorsPayload) p.payload()).toList();
        // This player's captured packets are removed so that the shared list stays clean for later
        // tests.
        PacketDistributor.SENT.removeIf(p -> p.player() == player);
        assertEquals(3, sent.size());
        var buf = new RegistryFriendlyByteBuf();
        MapColorsPayload.CODEC.encode(buf, sent.get(0));
        // The first payload round-trips through the codec and decodes to the full loaded array.
        assertArrayEquals(all, SiftMapEncoding.decode(MapColorsPayload.CODEC.decode(buf).colors()));
        byte[] one = sent.get(1).colors();
        // Index 259 is x 3, y 2 in rows 128 wide: 2 × 128 + 3.
        assertEquals(5, SiftMapEncoding.decode(one)[259]);
        // Dropping the last byte makes decoding give an empty array, and the cleared layer's
        // payload has no bytes at all, so the sum is 0.
        assertEquals(0, SiftMapEncoding.decode(Arrays.copyOf(one, one.length - 1)).length + sent.get(2).colors().length);
    }
}
