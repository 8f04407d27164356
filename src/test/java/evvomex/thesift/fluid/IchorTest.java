/*
 * Tests the Sift's ichor fluid: how the liquid block's LEVEL maps to ichor fluid states and back,
 * where the snow mixin lets snow fall, the ichorlogged check, regeneration inputs and the fishing
 * hook mixin. Each test builds fresh server levels through level(), which puts an ichor source at
 * POS under full rain in either the Sift or the overworld. Mixin handlers are called directly
 * through MixinCallTestSupport.call on anonymous subclasses.
 */
package evvomex.thesift.fluid;

import static evvomex.thesift.mixin.MixinCallTestSupport.call;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.WATERLOGGED;
import static org.junit.jupiter.api.Assertions.*;

import evvomex.thesift.ModStartTestSupport;
import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.mixin.*;
import evvomex.thesift.world.TheSiftDimension;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.*;

class IchorTest {
    static final BlockPos POS = new BlockPos(0, 62, 0);

    @BeforeAll
    static void start() { ModStartTestSupport.start(); }

    /**
     * Rain level 1 is what makes the Sift player count as exposed to rain later.
     */
    static ServerLevel level(boolean sift) {
        ServerLevel l = new ServerLevel(new MinecraftServer(), sift ? TheSiftDimension.LEVEL_KEY : Level.OVERWORLD);
        l.setBlock(POS, ModBlocks.ICHOR.defaultBlockState(), 3);
        l.setRainLevel(1);
        return l;
    }

    /**
     * Returns null when the handler leaves vanilla to decide, that is when it does not cancel,
     * otherwise its forced answer.
     */
    static Object snows(Level level, BlockPos pos) throws Throwable {
        var cir = new CallbackInfoReturnable<Boolean>("shouldSnow", true);
        call(BiomeIchorSnowMixin.class, new BiomeIchorSnowMixin() {}, "theSift$restrictIchorSnow", level, pos, cir);
        return cir.isCancelled() ? cir.getReturnValue() : null;
    }

    // The mod's liquid block holds ichor by its level: the source at 0, flowing at 8 less the level, falling from 8 on;
    // each fluid state turns back into its block, and ichor has its own fluid type.
    @Test
    void ichorBlockHoldsSourceAndFlowingIchor() {
        String out = "";
        // Levels 0, 3 and 9 cover source, flowing and falling.
        for (int level : new int[] {0, 3, 9}) {
            BlockState block = ModBlocks.ICHOR.defaultBlockState().setValue(LiquidBlock.LEVEL, level);
            FluidState fluid = block.getFluidState();
            // Level 3 gives amount 8 - 3 = 5; level 9 gives amount 8 with FALLING set.
            out += (fluid.getType() instanceof IchorFluid) + " " + fluid.isSource() + " " + fluid.getAmount() + " " + fluid.getValue(FlowingFluid.FALLING) + ", ";
            // Converting back caps the level at 8, so the level-9 fluid returns the level-8 block.
            assertSame(block.setValue(LiquidBlock.LEVEL, Math.min(level, 8)), fluid.createLegacyBlock());
        }
        assertEquals("true true 8 false, true false 5 false, true false 8 true, ", out);
        assertEquals("the_sift:ichor", NeoForgeRegistries.FLUID_TYPES.getKey(ModFluids.FLOWING_ICHOR.getFluidType()).toString());
    }

    // Sift snow falls only in the ichor snowy peaks on air or ichor snow, over a sturdy block (not ichor, water
    // or air); other dimensions are left to vanilla.
    @Test
    void ichorSnowOnlyInPeaks() throws Throwable {
        ServerLevel sift = level(true);
        BlockPos up = POS.above(), snow = POS.offset(8, 1, 0), wet = POS.offset(-8, 1, 0);
        // All four positions get the ichor snowy peaks biome; only the blocks under them differ.
        for (BlockPos p : new BlockPos[] {up, POS, snow, wet}) sift.setBiome(p, new Holder.Reference<>(TheSiftDimension.ICHOR_SNOWY_PEAKS, new Biome()));
        sift.setBlock(snow.below(), ModBlocks.SIFTSLATE.defaultBlockState(), 3);
        sift.setBlock(snow, ModBlocks.ICHOR_SNOW.defaultBlockState(), 3);
        sift.setBlock(wet.below(), Blocks.WATER.defaultBlockState(), 3);
        // Results in order: above the ichor source no; on ichor snow over siftslate yes; eight
        // blocks up with air below no; in the ichor itself no; over water no; the overworld is not
        // decided by the mixin.
        assertEquals("false true false false false null", snows(sift, up) + " " + snows(sift, snow) + " " + snows(sift, snow.above(8))
                + " " + snows(sift, POS) + " " + snows(sift, wet) + " " + snows(level(false), up));
        sift.setBlock(snow, Blocks.AIR.defaultBlockState(), 3);
        // Air over siftslate also lets snow fall.
        assertEquals(true, snows(sift, snow));
    }

    // Ichorlogged needs both flags; touching ichor, Sift rain and missing hearts (capped at 3) drive regeneration.
    @Test
    void ichorloggingAndRegeneration() {
        // A block made here carries both properties, so each flag can be set on its own.
        BlockState s = new Block(BlockBehaviour.Properties.of()) {
            @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(WATERLOGGED, IchorWaterlogging.ICHORLOGGED); }
        }.defaultBlockState().setValue(IchorWaterlogging.ICHORLOGGED, true).setValue(WATERLOGGED, false);
        // ICHORLOGGED alone is not enough, and a block without the properties is not ichorlogged.
        assertFalse(IchorWaterlogging.isIchorlogged(s) || IchorWaterlogging.isIchorlogged(ModBlocks.SOULSHALE.defaultBlockState()));
        assertTrue(IchorWaterlogging.isIchorlogged(s.setValue(WATERLOGGED, true)) && IchorWaterlogging.isIchor(IchorState.source.getType()));
        Player p = new Player(level(true)), dry = new Player(level(false));
        // At 62.8 the player is within the ichor at POS; at 63 it is not.
        p.setPos(0.5, 62.8, 0.5);
        assertTrue(IchorRegeneration.isTouching(p));
        p.setPos(0.5, 63, 0.5);
        dry.setPos(0.5, 63, 0.5);
        assertFalse(IchorRegeneration.isTouching(p) || IchorRegeneration.isExposedToRain(dry));
        assertTrue(IchorRegeneration.isExposedToRain(p));
        String levels = "";
        // Health 20, 19, 15 and 1 give levels 0, 1, 3 and 3, the last capped at 3.
        for (float h : new float[] {20, 19, 15, 1}) { p.setHealth(h); levels += IchorRegeneration.absorptionLevel(p); }
        assertEquals("0133", levels);
    }

    // A hook is in ichor up to 0.05 over the surface (62.89); out of it vanilla's tick runs.
    @Test
    void fishingHookInIchor() throws Throwable {
        // getPlayerOwner returns null so the tick path runs without an owner.
        var hook = new IchorFishingHookMixin(null, level(false)) { public Player getPlayerOwner() { return null; } };
        hook.setPos(0.5, 62.93, 0.5);
        // 62.93 is under the 62.94 limit (62.89 plus 0.05), so the hook counts as in ichor.
        assertEquals(true, call(IchorFishingHookMixin.class, hook, "theSift$inIchor"));
        hook.setPos(0.5, 62.95, 0.5);
        CallbackInfo ci = new CallbackInfo("tick", true);
        // At 62.95 the hook is out of ichor, so the handler leaves the tick uncancelled.
        call(IchorFishingHookMixin.class, hook, "theSift$sinkWithoutFishing", ci);
        assertFalse(ci.isCancelled());
    }
}
