/*
 * Tests the mod's client mixin handlers by calling them directly through reflection on anonymous
 * subclasses and checking what each one draws, records or cancels. The handlers cover ichor
 * texture coordinates (vanilla and Sodium), the Sift sky, dimension music, the Monarch elytra
 * cooldown bar, creative picking of rifts and the willow hanging sign edit screen. Handlers read
 * the shared Minecraft player and level, which tests assign and which are cleared after every
 * test. Where a handler depends on an earlier one, the test calls them in that order (begin, then
 * getU0, then vertex; prepareSkyBuffers before rendering).
 */
package evvomex.thesift.client.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.*;
import com.mojang.renderpearl.api.commands.RenderPass;
import com.mojang.renderpearl.api.pipeline.RenderPipeline;
import evvomex.thesift.*;
import evvomex.thesift.block.*;
import evvomex.thesift.entity.ModEntities;
import evvomex.thesift.fluid.*;
import evvomex.thesift.item.*;
import evvomex.thesift.world.*;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.*;
import org.joml.Vector4fc;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.*;

class ClientMixinTest {
    static final Minecraft MC = Minecraft.getInstance();

    @BeforeAll static void start() { ModStartTestSupport.start(); }

    /**
     * Clearing both after every test keeps a player or level set by one test from steering the
     * mixins in the next.
     */
    @AfterEach void reset() { MC.player = null; MC.level = null; }

    /**
     * The second argument makes the callback cancellable, so tests can read isCancelled after a
     * handler runs.
     */
    static CallbackInfo ci() { return new CallbackInfo("t", true); }

    /**
     * Looks in the superclass because each test makes an anonymous subclass of the mixin, whose
     * handlers sit in the mixin class itself; the first method with the name is invoked, so
     * overloads are not told apart, and a missing name throws NoSuchMethodException.
     */
    static Object call(Object o, String name, Object... args) throws Exception {
        for (Method m : o.getClass().getSuperclass().getDeclaredMethods())
            if (m.getName().equals(name)) { m.setAccessible(true); return m.invoke(o, args); }
        throw new NoSuchMethodException(name);
    }

    /**
     * Same superclass lookup as call, for the mixin's own fields; a missing field throws
     * NoSuchFieldException from getDeclaredField.
     */
    static Field field(Object o, String name) throws Exception {
        Field f = o.getClass().getSuperclass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @Test void ichorUv() throws Exception {
        var m = new IchorFluidUvMixin() {};
        // The sprite spans u 0.5 to 0.75 and v 0 to 0.25, a width of 0.25 each, so half of it is
        // 0.125.
        var sprite = new TextureAtlasSprite(new SpriteContents(Identifier.fromNamespaceAndPath("the_sift", "block/ichor_still"), 16, 16), 0.5F, 0.75F, 0, 0.25F);
        List<Object[]> out = new ArrayList<>();
        // Records only the 11-argument vertex calls (position, colour, u, v and the rest), which
        // is the form the mixin uses when it re-emits a vertex with its own u and v.
        var vc = (VertexConsumer) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {VertexConsumer.class},
                (p, meth, a) -> { if (a != null && a.length == 11) out.add(a); return p; });
        // begin must come first: it records the block position and fluid state that the later
        // getU0 and vertex handlers use.
        call(m, "theSift$begin", null, new BlockPos(17, 64, 3), null, null, ModFluids.ICHOR.getSource(false), ci());
        call(m, "theSift$getU0", sprite);
        float[][] top = {{1, 0.9F, 3}, {1, 0.9F, 4}, {2, 0.9F, 4}, {2, 0.9F, 3}};
        for (float[] v : top) {
            CallbackInfo ci = ci();
            // Every top corner is cancelled, so the vanilla vertex is replaced by the one recorded
            // in out.
            call(m, "theSift$vertex", vc, v[0], v[1], v[2], -1, 0F, 0F, 15, ci);
            assertTrue(ci.isCancelled());
        }
        // Block x 17, z 3 is the odd half of a 2-block texture span: u and v run 0.5..1 of the sprite.
        assertEquals(List.of(0.625F, 0.125F, 0.75F, 0.25F), List.of(out.get(0)[4], out.get(0)[5], out.get(2)[4], out.get(2)[5]));
        // With an empty fluid state the same vertex call is not cancelled, leaving vanilla's
        // coordinates in place.
        call(m, "theSift$begin", null, BlockPos.ZERO, null, null, FluidState.EMPTY, ci());
        call(m, "theSift$getU0", sprite);
        CallbackInfo other = ci();
        call(m, "theSift$vertex", vc, 0F, 0F, 0F, -1, 0F, 0F, 15, other);
        assertFalse(other.isCancelled());
        // Sodium: a side face along x takes u from z and v from height.
        float[] u = new float[4], v = new float[4];
        // Eight ints per vertex for four vertices; the first three ints of each hold x, y and z as
        // float bits, which is where the mixin reads positions from.
        int[] data = new int[32];
        float[][] side = {{1, 0, 0}, {1, 1, 0}, {1, 1, 1}, {1, 0, 1}};
        for (int i = 0; i < 4; i++) for (int k = 0; k < 3; k++) data[i * 8 + k] = Float.floatToIntBits(side[i][k]);
        var quad = new SodiumIchorQuadAccessor() {
            public int[] theSift$vertexData() { return data; }
            public TextureAtlasSprite theSift$getSprite() { return new TextureAtlasSprite(null, 0, 1, 0, 1); }
            public void theSift$setTexU(int i, float x) { u[i] = x; }
            public void theSift$setTexV(int i, float x) { v[i] = x; }
        };
        // At z 5, the odd half of the span, u runs 0.5 to 1, so corners at z 0, 0, 1, 1 give 0.5,
        // 0.5, 1, 1; v goes 0.5 at height 0 and 0 at height 1.
        call(new SodiumIchorFluidUvMixin() {}, "theSift$map", quad, null, new BlockPos(2, 65, 5), null, null, null, 0F, null, ModFluids.FLOWING_ICHOR.getSource(false), ci());
        assertArrayEquals(new float[] {0.5F, 0.5F, 1, 1, 0.5F, 0, 0, 0.5F}, new float[] {u[0], u[1], u[2], u[3], v[0], v[1], v[2], v[3]});
    }

    @Test void sky() throws Exception {
        int[] counts = {0, 0};
        // counts[0] counts sunrise glow draws and counts[1] counts indexed draws, which here are
        // dome draws.
        var m = new SiftSkyRendererMixin() {
            public void theSift$vanillaSunrise(RenderPass p, PoseStack s, float f, Vector4fc c) { counts[0]++; }
        };
        // Supplies the index buffer the mixin reads from its own field, so the test needs no real
        // buffer setup.
        field(m, "quadIndices").set(m, new RenderSystem.AutoStorageIndexBuffer(4));
        RenderPass pass = new RenderPass() { public void drawIndexed(int a, int b, int c, int d, int e) { counts[1]++; } };
        ClientLevel sift = new ClientLevel(TheSiftDimension.LEVEL_KEY);
        sift.setDefaultClockTime(12030);
        List<Boolean> cancelled = new ArrayList<>();
        Runnable render = () -> { try { CallbackInfo ci = ci();
            call(m, "theSift$renderProceduralSky", pass, new PoseStack(), 0F, 0F, 0F, null, 1F, 0F, ci);
            cancelled.add(ci.isCancelled()); } catch (Exception e) { throw new RuntimeException(e); } };
        MC.level = sift;
        // Buffers are prepared while the Sift level is current, before any render call.
        call(m, "theSift$prepareSkyBuffers", null, null, ci());
        render.run();
        // Mid-dusk draws the dome and four thrive glows; midday only the dome.
        assertArrayEquals(new int[] {4, 1}, counts);
        sift.setDefaultClockTime(6000);
        render.run();
        assertArrayEquals(new int[] {4, 2}, counts);
        // In the overworld the render handler is not cancelled and nothing new is drawn, so
        // vanilla's sky runs; the counts stay at 4 and 2.
        MC.level = new ClientLevel(Level.OVERWORLD);
        render.run();
        call(m, "theSift$closeProceduralSky", ci());
        assertEquals(List.of(true, true, false), cancelled);
        assertArrayEquals(new int[] {4, 2}, counts);
    }

    @Test void music() throws Exception {
        // stops counts calls to stopPlaying, the only effect of the handler the test observes
        // besides nextSongDelay.
        var m = new SiftMusicManagerMixin() { int stops; public void stopPlaying() { stops++; } };
        field(m, "minecraft").set(m, MC);
        ClientLevel sift = new ClientLevel(TheSiftDimension.LEVEL_KEY), over = new ClientLevel(Level.OVERWORLD);
        MC.level = sift;
        sift.addFreshEntity(MC.player = new LocalPlayer());
        call(m, "theSift$changeDimensionMusic", ci());
        // With the player in the Sift the handler sets the delay before the next song to 100.
        assertEquals(100, field(m, "nextSongDelay").get(m));
        field(m, "nextSongDelay").set(m, 5);
        call(m, "theSift$changeDimensionMusic", ci());
        MC.level = over;
        call(m, "theSift$changeDimensionMusic", ci());
        // Over these three calls one stop is counted and the delay the test wrote stays at 5, even
        // after MC.level became the overworld while the player stayed in the Sift level.
        assertEquals(List.of(1, 5), List.of(m.stops, field(m, "nextSongDelay").get(m)));
        // Moving the player into the overworld level is what counts the second stop.
        over.addFreshEntity(MC.player);
        call(m, "theSift$changeDimensionMusic", ci());
        assertEquals(2, m.stops);
    }

    @Test void flightHud() throws Exception {
        List<String> blits = new ArrayList<>();
        var g = new GuiGraphicsExtractor(200, 100) {
            // Records x, y and width of each blit; on this 200 by 100 screen, x 92 with width 16
            // centres the bar.
            public void blit(RenderPipeline p, Identifier t, int x, int y, float u, float v, int w, int h, int tw, int th) { blits.add(x + "," + y + "," + w); }
        };
        var m = new MonarchFlightHudMixin() {};
        var elytra = new ItemStack(ModItems.MONARCH_ELYTRA);
        MC.player = new LocalPlayer();
        MC.player.setItemSlot(EquipmentSlot.CHEST, elytra);
        // Without any cooldown the bar is drawn at its full width of 16.
        call(m, "theSift$cooldown", g, null, ci());
        MC.player.getCooldowns().addCooldown(elytra, 4);
        // One tick of a 4-tick cooldown leaves 3 ticks, and the bar is then drawn 4 wide.
        MC.player.getCooldowns().tick();
        call(m, "theSift$cooldown", g, null, ci());
        assertEquals(List.of("92,38,16", "92,38,4"), blits);
    }

    @Test void creativeRiftPicking() throws Exception {
        var rift = new CreativeRiftPickingMixin(ModEntities.RIFT, null) {};
        List<Boolean> picked = new ArrayList<>();
        // A creative player comes first, then an ordinary one.
        for (var p : List.of(new LocalPlayer() { public boolean isCreative() { return true; } }, new LocalPlayer())) {
            MC.player = p;
            var cir = new CallbackInfoReturnable<Boolean>("isPickable", true);
            call(rift, "theSift$targetRifts", cir);
            // A pick counts only when the handler both cancels and returns true; the ordinary
            // player gets neither.
            picked.add(cir.isCancelled() && cir.getReturnValue());
        }
        assertEquals(List.of(true, false), picked);
    }

    @Test void willowSign() throws Exception {
        var m = new WillowHangingSignEditScreenMixin() {};
        var plain = ModBlocks.OVERGROWN_WILLOW_SIGN;
        // A plain (non-hanging) willow sign leaves the texture field null.
        call(m, "theSift$willowBoard", new SignBlockEntity(new BlockEntityType<>(null, plain), BlockPos.ZERO, plain.defaultBlockState()), true, false, ci());
        assertNull(field(m, "texture").get(m));
        // The hanging sign item hangs a ceiling sign under a block and a wall sign on its side, each making the game's hanging sign block entity.
        var level = new Level();
        var p = new Player(level);
        p.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModBlocks.OVERGROWN_WILLOW_HANGING_SIGN_ITEM, 2));
        for (var face : List.of(Direction.DOWN, Direction.NORTH)) {
            var board = new WillowHangingSignEditScreenMixin() {};
            // Using the item on the DOWN face of the block at the origin places the sign below it,
            // and on the NORTH face places it to the north; relative(face) finds that block
            // entity.
            ModBlocks.OVERGROWN_WILLOW_HANGING_SIGN_ITEM.useOn(new UseOnContext(p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, face, BlockPos.ZERO, false)));
            call(board, "theSift$willowBoard", (SignBlockEntity) level.getBlockEntity(BlockPos.ZERO.relative(face)), true, false, ci());
            assertEquals("the_sift:textures/gui/hanging_signs/overgrown_willow.png", field(board, "texture").get(board).toString());
        }
    }
}
