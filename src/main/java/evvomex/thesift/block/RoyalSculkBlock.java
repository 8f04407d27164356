/*
 * Sculk block whose ACTIVE property follows whether MonarchRitual.matchesPedestal holds at its
 * position, with a sound on each switch. refresh does that check and is reached from a tick
 * scheduled on placement, from its own retries while nearby chunks are unloaded, and from
 * onBlockChanged. onBlockChanged maps a change to a sculk block, to a totem below it, to a soul
 * block two below, or to an ichor source flip, and picks the positions to recheck from that.
 */
package evvomex.thesift.block;

import evvomex.thesift.entity.MonarchRitual;
import evvomex.thesift.fluid.IchorWaterlogging;
import evvomex.thesift.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SculkBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.material.FluidState;

public final class RoyalSculkBlock extends SculkBlock {
    public static final BooleanProperty ACTIVE = BooleanProperty.create("active");

    public RoyalSculkBlock(final BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(ACTIVE, false));
    }

    @Override
    protected void createBlockStateDefinition(final StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(ACTIVE);
    }

    @Override
    public void onPlace(final BlockState state, final Level level, final BlockPos pos, final BlockState oldState, final boolean movedByPiston) {
        super.onPlace(state, level, pos, oldState, movedByPiston);
        // The block check skips ACTIVE toggles made by refresh, which would otherwise schedule a
        // new tick on every switch.
        if (level instanceof ServerLevel serverLevel && !oldState.is(this)) {
            serverLevel.scheduleTick(pos, this, 1);
        }
    }


    @Override
    public void tick(
            final BlockState state,
            final ServerLevel level,
            final BlockPos pos,
            final RandomSource random
    ) {
        refresh(level, pos);
    }

    @Override
    public void spawnAfterBreak(
            final BlockState state,
            final ServerLevel level,
            final BlockPos pos,
            final ItemStack tool,
            final boolean dropExperience
    ) {
        // No experience drop, unlike vanilla sculk.
    }

    public static void refresh(final ServerLevel level, final BlockPos pos) {
        // getChunkNow never loads a chunk, so an unloaded chunk simply ends the call.
        final LevelChunk chunk = level.getChunkSource().getChunkNow(pos.getX() >> 4, pos.getZ() >> 4);
        if (chunk == null) {
            return;
        }

        final BlockState state = chunk.getBlockState(pos);
        if (!state.is(ModBlocks.ROYAL_SCULK)) {
            return;
        }
        // Offsets of one block reach another chunk only at chunk edges; if any such chunk is
        // unloaded, the check waits and retries in 20 ticks.
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                if (level.getChunkSource().getChunkNow(pos.getX() + x >> 4, pos.getZ() + z >> 4) == null) {
                    level.scheduleTick(pos, state.getBlock(), 20);
                    return;
                }
            }
        }

        final boolean active = MonarchRitual.matchesPedestal(level, pos);
        if (state.getValue(ACTIVE) != active) {
            // UPDATE_CLIENTS sends the change to clients without neighbor updates.
            level.setBlock(pos, state.setValue(ACTIVE, active), Block.UPDATE_CLIENTS);
            playTransition(level, pos, active);
        }
    }

    private static void playTransition(final ServerLevel level, final BlockPos pos, final boolean activating) {
        // Volume 2 and a pitch drawn between 0.6 and 1.0.
        level.playSound(
                null,
                pos,
                activating ? ModSounds.ROYAL_SCULK_ACTIVATE : ModSounds.ROYAL_SCULK_DEACTIVATE,
                SoundSource.BLOCKS,
                2.0F,
                0.6F + level.getRandom().nextFloat() * 0.4F
        );
    }

    private static boolean ichorSource(final BlockState state) {
        final FluidState fluid = state.getFluidState();
        return IchorWaterlogging.isIchor(fluid.getType()) && fluid.isSource();
    }

    public static void onBlockChanged(
            final ServerLevel level,
            final BlockPos pos,
            final BlockState oldState,
            final BlockState newState
    ) {
        if (!level.getServer().isSameThread()) {
            return;
        }

        final boolean oldIchor = ichorSource(oldState);
        final boolean newIchor = ichorSource(newState);
        // An ACTIVE toggle keeps the block and its ichor status, so it ends here without another
        // refresh.
        if (oldState.getBlock() == newState.getBlock() && oldIchor == newIchor) {
            return;
        }

        final boolean oldRoyal = oldState.is(ModBlocks.ROYAL_SCULK);
        final boolean newRoyal = newState.is(ModBlocks.ROYAL_SCULK);
        final boolean totem = oldState.is(ModBlocks.SOULSHALE_TOTEM) || newState.is(ModBlocks.SOULSHALE_TOTEM);
        final boolean base = oldState.is(ModBlocks.SOUL_BLOCK) || newState.is(ModBlocks.SOUL_BLOCK);
        if (!oldRoyal && !newRoyal && !totem && !base && oldIchor == newIchor) {
            return;
        }

        // A removed active block can no longer be refreshed, since refresh returns once royal
        // sculk is gone, so its deactivate sound plays here.
        if (oldRoyal && !newRoyal && oldState.getValue(ACTIVE)) {
            playTransition(level, pos, false);
        }

        if (newRoyal) refresh(level, pos);
        // Each refresh returns at once where no royal sculk stands, so the totem and base rechecks
        // can target positions without checking them first.
        if (totem) refresh(level, pos.above());
        // A soul block or ichor source change rechecks the 3 by 3 area two blocks up; e.g. a base
        // at y 60 refreshes the nine positions at y 62 centred over it.
        if (base || oldIchor != newIchor) {
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) refresh(level, pos.offset(x, 2, z));
            }
        }
    }
}
