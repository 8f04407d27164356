/*
 * Tests the mod's world generation on hand-built Sift levels: the cave vegetation feature, plant
 * patches and bonemeal on soil, the snowy peak rule against sculk, and the sculk growth mixin in
 * lairs. Each call to level() makes a fresh Sift server level, so tests share no blocks. count()
 * totals blocks of one kind on a single layer over an inclusive x and z range, and most assertions
 * rely on it. The mixin handler is invoked by reflection with a hand-made callback object.
 */
package evvomex.thesift.worldgen;

import static evvomex.thesift.block.ModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import evvomex.thesift.ModStartTestSupport;
import evvomex.thesift.map.SiftExplorationMaps;
import evvomex.thesift.mixin.CorruptedSculkGrowthMixin;
import evvomex.thesift.world.TheSiftDimension;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.*;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class SiftWorldgenTest {
    @BeforeAll
    static void start() { ModStartTestSupport.start(); }

    private static ServerLevel level() { return new ServerLevel(new MinecraftServer(), TheSiftDimension.LEVEL_KEY); }

    /**
     * Both ends are inclusive; for example, x 16–19 with z −4 to 19 covers 4 × 24 = 96 cells.
     */
    private static int count(ServerLevel level, int y, int x0, int x1, int z0, int z1, Block block) {
        int n = 0;
        for (int x = x0; x <= x1; x++) for (int z = z0; z <= z1; z++) if (level.getBlockState(new BlockPos(x, y, z)).is(block)) n++;
        return n;
    }

    // The registered feature plants a soulshale cave floor inside its own chunk only.
    @Test
    void caveFeatureDecoratesGrimFloor() {
        ServerLevel level = level();
        Holder<Biome> caves = new Holder.Reference<>(TheSiftDimension.SOULSHALE_CAVES, new Biome());
        // Soulshale growth fills y 28–30 over x and z −4 to 19, reaching 4 blocks past the chunk
        // on every side, so any placement outside the chunk would show.
        for (int x = -4; x < 20; x++) for (int z = -4; z < 20; z++) for (int y = 28; y <= 30; y++)
            level.setBlock(new BlockPos(x, y, z), SOULSHALE_GROWTH.defaultBlockState(), 3);
        // The biome is set every 4 blocks, the size of a biome cell, across the whole chunk and
        // height.
        for (int x = 0; x < 16; x += 4) for (int z = 0; z < 16; z += 4) for (int y = level.getMinY(); y <= level.getMaxY(); y += 4)
            level.setBiome(new BlockPos(x, y, z), caves);
        var feature = BuiltInRegistries.FEATURE.getValue(SiftExplorationMaps.id("cave_vegetation"));
        // The origin 5, 0, 7 lies in chunk 0, 0, and seed 3 fixes the random outcome.
        assertTrue(feature.place(new WorldGenRegion(level), new ChunkGenerator(), RandomSource.create(3), new BlockPos(5, 0, 7)));
        // More than 80 of the chunk's 256 floor cells at y 31 get healthy sculk sprouts.
        assertTrue(count(level, 31, 0, 15, 0, 15, HEALTHY_SCULK_SPROUTS) > 80);
        // 192 means every cell counted on y 31 stays air: 96 for x 16–19 plus 96 for x −4 to −1,
        // each over z −4 to 19.
        assertEquals(192, count(level, 31, 16, 19, -4, 19, Blocks.AIR) + count(level, 31, -4, -1, -4, 19, Blocks.AIR));
    }

    // Patches and bonemeal plant only on their own soil; coral growth favours the coral bush.
    @Test
    void patchesAndBonemealKeepToSoil() {
        ServerLevel level = level();
        // At y 64 over x and z −5 to 5, rows with z below 0 are coral growth and rows with z 0 and
        // up are siftslate growth.
        for (int x = -5; x <= 5; x++) for (int z = -5; z <= 5; z++)
            level.setBlock(new BlockPos(x, 64, z), (z < 0 ? CORAL_GROWTH : SIFTSLATE_GROWTH).defaultBlockState(), 3);
        RandomSource random = RandomSource.create(5);
        BlockPos at = new BlockPos(0, 65, 0);
        // With soulshale as the required soil nothing is planted and place reports false; the
        // other arguments match the next call.
        assertFalse(SiftPlantPatches.place(level, new ChunkGenerator(), random, at, GRIM_BUSH, 48, 4, SOULSHALE));
        assertTrue(SiftPlantPatches.place(level, new ChunkGenerator(), random, at, GRIM_BUSH, 48, 4, CORAL_GROWTH));
        // No grim bush lands on the siftslate half, so the patch kept to the coral soil.
        assertEquals(0, count(level, 65, -5, 5, 0, 5, GRIM_BUSH));
        // Bonemeal reaches the soil's palette through the soil block itself, and only with room above.
        BonemealableBlock soil = (BonemealableBlock) CORAL_GROWTH;
        BlockPos coral = new BlockPos(0, 64, -3);
        // A bush above the soil blocks bonemeal; once it is cleared, the target becomes valid.
        level.setBlock(coral.above(), GRIM_BUSH.defaultBlockState(), 3);
        assertFalse(soil.isValidBonemealTarget(level, coral, CORAL_GROWTH.defaultBlockState()));
        level.setBlock(coral.above(), Blocks.AIR.defaultBlockState(), 3);
        assertTrue(soil.isValidBonemealTarget(level, coral, CORAL_GROWTH.defaultBlockState()));
        // The same random drives bonemeal, already advanced by the two patch calls.
        soil.performBonemeal(level, random, coral, CORAL_GROWTH.defaultBlockState());
        int bush = count(level, 65, -5, 5, -5, -1, CORAL_BUSH), berries = count(level, 65, -5, 5, -5, -1, BLUBBY_BERRIES_BUSH);
        // Coral bushes outnumber berry bushes, and some berries grow as well; the message prints
        // both counts on failure.
        assertTrue(bush > berries && berries > 0, bush + " " + berries);
        // No coral bush appears on the siftslate half, nor on the layer above at y 66.
        assertEquals(0, count(level, 65, -5, 5, 0, 5, CORAL_BUSH) + count(level, 66, -5, 5, -5, 5, CORAL_BUSH));
    }

    // Snowy peaks refuse sculk above their surface shell only (the placement mixin casts itself, so its rule is tested).
    @Test
    void snowyPeakSurfaceRejectsSculk() {
        ServerLevel level = level();
        // Only column x 0 gets the snowy peaks biome, set once near the top; column x 8 differs
        // only in its biome.
        level.setBiome(new BlockPos(0, level.getMaxY() - 1, 0), new Holder.Reference<Biome>(TheSiftDimension.ICHOR_SNOWY_PEAKS, new Biome()));
        // Both columns hold siftslate from y 60 to 80, so the top block is at 80.
        for (int y = 60; y <= 80; y++) for (int x = 0; x <= 8; x += 8) level.setBlock(new BlockPos(x, y, 0), SIFTSLATE.defaultBlockState(), 3);
        WorldGenRegion region = new WorldGenRegion(level);
        // Each row is x, y and 1 when sculk is refused. At x 0, y 81 and 75 are refused but 74 is
        // not, so the shell is the 6 blocks from 80 down to 75; column x 8 refuses nothing.
        int[][] cases = {{0, 81, 1}, {0, 75, 1}, {0, 74, 0}, {8, 81, 0}};
        for (int[] c : cases) assertEquals(c[2] == 1, SiftSnowyPeakSurface.rejectsSculk(region, new BlockPos(c[0], c[1], 0)));
    }

    // Live growth inside a lair piece becomes a floor vein; worldgen, outside a piece or without a lair stays vanilla.
    @Test
    void lairGrowthPlacesFloorVeins() throws Exception {
        // Reflection finds the private handler by its exact parameter types.
        var m = CorruptedSculkGrowthMixin.class.getDeclaredMethod("theSift$veinsOnly", LevelAccessor.class,
                BlockPos.class, RandomSource.class, boolean.class, CallbackInfoReturnable.class);
        m.setAccessible(true);
        ServerLevel level = level();
        Structure lair = Registry.register(level.registryAccess().lookupOrThrow(Registries.STRUCTURE), SiftExplorationMaps.id("sculkers_lair"), new Structure());
        // One lair start whose single piece spans 0–9 on each axis.
        level.structureManager().addStart(new StructureStart(lair, 0, 0, List.of(new PoolElementStructurePiece(new BoundingBox(0, 0, 0, 9, 9, 9)))));
        // Rows are the level, x and the worldgen flag: live inside the piece, live outside it at x
        // 12, inside during worldgen, and a fresh level without the lair; every case uses y 5 and
        // z 5.
        Object[][] cases = {{level, 5, false}, {level, 12, false}, {level, 5, true}, {level(), 5, false}};
        for (int i = 0; i < cases.length; i++) {
            // Each case gets a new cancellable callback, so a cancel in one case can't carry into
            // the next.
            var cir = new CallbackInfoReturnable<BlockState>("g", true);
            m.invoke(new CorruptedSculkGrowthMixin() {}, cases[i][0], new BlockPos((int) cases[i][1], 5, 5), RandomSource.create(1), cases[i][2], cir);
            // Only the first case cancels the vanilla growth.
            assertEquals(i == 0, cir.isCancelled(), "case " + i);
            // The result is a sculk vein on its DOWN face, so it lies on the floor.
            if (i == 0) assertEquals(Blocks.SCULK_VEIN.defaultBlockState().setValue(BlockStateProperties.DOWN, true), cir.getReturnValue());
        }
    }
}
