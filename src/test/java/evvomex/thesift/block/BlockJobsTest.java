/*
 * Tests two block behaviours by calling their handlers directly after a shared mod start. The
 * royal sculk pedestal is fed block changes through RoyalSculkBlock.onBlockChanged while its
 * sounds are recorded. The willow-vine shearing mixin is invoked through MixinCallTestSupport on a
 * server and on a client level, and its results are summed up in one string.
 */
package evvomex.thesift.block;

import static evvomex.thesift.block.ModBlocks.*;
import static evvomex.thesift.sound.ModSounds.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import evvomex.thesift.ModStartTestSupport;
import evvomex.thesift.mixin.*;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class BlockJobsTest {
    @BeforeAll
    static void start() { ModStartTestSupport.start(); }

    // Changes completing or breaking the pedestal switch ACTIVE with its sound (flowing ichor completes nothing); an
    // active block removed deactivates.
    @Test
    void pedestalChangesToggleRoyalSculk() {
        List<Object> log = new ArrayList<>();
        // playSound is overridden to record each sound event in the same log as the ACTIVE
        // reading, so the final list checks states and sounds in order.
        ServerLevel l = new ServerLevel(new MinecraftServer(), Level.OVERWORLD) {
            @Override public void playSound(Entity e, BlockPos p, SoundEvent s, SoundSource c, float v, float pt) { log.add(s); }
        };
        // The totem and top stack on the base. last is one side cell of the ring, left empty so
        // that the pedestal starts incomplete.
        BlockPos base = new BlockPos(0, 60, 0), totem = base.above(), top = base.above(2), last = base.offset(1, 0, 0);
        // air is read from the unset top position, so it is whatever state the empty level reports
        // there.
        BlockState ichor = ICHOR.defaultBlockState(), flowing = ichor.setValue(LiquidBlock.LEVEL, 1), air = l.getBlockState(top), t = SOULSHALE_TOTEM.defaultBlockState();
        // Ichor fills the 3x3 layer around base except at last; the centre is overwritten with the
        // soul block next.
        for (BlockPos p : BlockPos.betweenClosed(base.offset(-1, 0, -1), base.offset(1, 0, 1))) if (!p.equals(last)) l.setBlock(p, ichor, 3);
        l.setBlock(base, SOUL_BLOCK.defaultBlockState(), 3);
        change(l, totem, air, t);
        change(l, top, air, ROYAL_SCULK.defaultBlockState());
        // ACTIVE reads false here because the ring still has its gap at last, and setting the
        // royal sculk made no sound.
        log.add(l.getBlockState(top).getValue(RoyalSculkBlock.ACTIVE));
        // Flowing ichor in the gap adds no sound. The source block that replaces it completes the
        // pedestal and activates.
        change(l, last, air, flowing);
        change(l, last, flowing, ichor);
        // Breaking the totem deactivates, and placing it again reactivates.
        change(l, totem, t, air);
        change(l, totem, air, t);
        // Removing the active royal sculk itself plays the deactivate sound.
        change(l, top, l.getBlockState(top), air);
        assertEquals(List.of(false, ROYAL_SCULK_ACTIVATE, ROYAL_SCULK_DEACTIVATE, ROYAL_SCULK_ACTIVATE, ROYAL_SCULK_DEACTIVATE), log);
    }

    /**
     * The block is written before the handler runs, so the handler sees the new world. The old
     * state is passed in because the level no longer holds it.
     */
    static void change(ServerLevel l, BlockPos pos, BlockState old, BlockState now) {
        l.setBlock(pos, now, 3);
        RoyalSculkBlock.onBlockChanged(l, pos, old, now);
    }

    /**
     * Uses the vine, the same vine again, and then the empty block above it. Each use prints
     * whether the mixin returned SUCCESS; the vine's CLIPPED value and the held item's damage
     * follow.
     */
    static String shear(Player p, Level level) throws Throwable {
        BlockPos vine = new BlockPos(1, 70, 1);
        p.setLevel(level);
        // A plain item with 238 durability, so any damage the mixin applies shows in
        // getDamageValue.
        ItemStack shears = new ItemStack(new Item(new Item.Properties().durability(238)));
        p.setItemSlot(EquipmentSlot.MAINHAND, shears);
        level.setBlock(vine, OVERGROWN_WILLOW_VINES.defaultBlockState(), 3);
        String out = "";
        for (BlockPos pos : List.of(vine, vine, vine.above())) {
            // A fresh cancellable callback for each use, so one use's return value cannot carry
            // over into the next.
            var cir = new CallbackInfoReturnable<InteractionResult>("useOn", true);
            MixinCallTestSupport.call(WillowVinesShearsMixin.class, new WillowVinesShearsMixin() {}, "theSift$clipWillow",
                    new UseOnContext(p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false)), cir);
            out += (cir.getReturnValue() == InteractionResult.SUCCESS) + " ";
        }
        return out + level.getBlockState(vine).getValue(OvergrownWillowVinesBlock.CLIPPED) + shears.getDamageValue();
    }

    // Shears clip a vine once for one durability, leaving clipped vines and other blocks to vanilla; a client clips nothing.
    @Test
    void shearsClipWillowVinesOnce() throws Throwable {
        // Server: the first use clips the vine and costs one durability. The clipped vine and the
        // block above report false.
        assertEquals("true false false true1", shear(new ServerPlayer(), new ServerLevel(new MinecraftServer(), Level.OVERWORLD)));
        Level client = new Level(Level.OVERWORLD, true);
        // Client: both vine uses report SUCCESS, yet CLIPPED stays false and no durability is
        // spent.
        assertEquals("true true false false0", shear(new Player(client), client));
    }
}
