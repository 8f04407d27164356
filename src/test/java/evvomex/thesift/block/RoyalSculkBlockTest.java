package evvomex.thesift.block;

import static evvomex.thesift.block.ModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import evvomex.thesift.ModStartTestSupport;
import evvomex.thesift.fluid.IchorTestSupport;
import evvomex.thesift.sound.ModSounds;
import evvomex.thesift.world.TheSiftDimension;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.*;

class RoyalSculkBlockTest {
    @BeforeAll
    static void start() { ModStartTestSupport.start(); }

    // Block changes completing or breaking the pedestal switch ACTIVE with the matching sound; removing an active block deactivates.
    @Test
    void pedestalChangesToggleActive() {
        List<SoundEvent> sounds = new ArrayList<>();
        ServerLevel level = new ServerLevel(new MinecraftServer(), TheSiftDimension.LEVEL_KEY) {
            @Override public void playSound(Entity e, BlockPos p, SoundEvent s, SoundSource c, float v, float pt) { sounds.add(s); }
        };
        BlockPos base = new BlockPos(0, 60, 0), top = base.above(2), last = base.east();
        BlockState ichor = IchorTestSupport.source(), air = Blocks.AIR.defaultBlockState();
        for (BlockPos p : BlockPos.betweenClosed(base.offset(-1, 0, -1), base.offset(1, 0, 1))) if (!p.equals(last)) level.setBlock(p, ichor, 3);
        level.setBlock(base, SOUL_BLOCK.defaultBlockState(), 3);
        change(level, base.above(), air, SOULSHALE_TOTEM.defaultBlockState());
        change(level, top, air, ROYAL_SCULK.defaultBlockState());
        assertFalse(level.getBlockState(top).getValue(RoyalSculkBlock.ACTIVE));
        change(level, last, air, ichor);
        assertTrue(level.getBlockState(top).getValue(RoyalSculkBlock.ACTIVE));
        change(level, base.above(), SOULSHALE_TOTEM.defaultBlockState(), air);
        assertFalse(level.getBlockState(top).getValue(RoyalSculkBlock.ACTIVE));
        change(level, base.above(), air, SOULSHALE_TOTEM.defaultBlockState());
        BlockState active = level.getBlockState(top);
        change(level, top, active, air);
        assertEquals(List.of(ModSounds.ROYAL_SCULK_ACTIVATE, ModSounds.ROYAL_SCULK_DEACTIVATE,
                ModSounds.ROYAL_SCULK_ACTIVATE, ModSounds.ROYAL_SCULK_DEACTIVATE), sounds);
    }

    private static void change(ServerLevel level, BlockPos pos, BlockState old, BlockState now) {
        level.setBlock(pos, now, 3);
        RoyalSculkBlock.onBlockChanged(level, pos, old, now);
    }
}
