/*
 * A temporary rift standing at an anchor block, long along X or Z, until its expiry game time. It
 * lists itself in RiftDirectory while in a level. A full rift on the server lights three slots two
 * blocks above the anchor on its centre line (offsets 0 and ±3 along the long axis) and hands them
 * to RiftLightCleanup, which removes them once the rift no longer covers them. Rifts are never
 * targeted by the crosshair on their own.
 */
package evvomex.thesift.entity;

import java.util.ArrayList;
import java.util.List;

import evvomex.thesift.world.RiftDirectory;
import evvomex.thesift.world.RiftLightCleanup;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class RiftEntity extends Entity {
    private static final EntityDataAccessor<BlockPos> ANCHOR = SynchedEntityData.defineId(RiftEntity.class, EntityDataSerializers.BLOCK_POS);
    private static final EntityDataAccessor<Boolean> LONG_ALONG_X = SynchedEntityData.defineId(RiftEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Long> EXPIRES_AT = SynchedEntityData.defineId(RiftEntity.class, EntityDataSerializers.LONG);

    public RiftEntity(EntityType<? extends RiftEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(ANCHOR, BlockPos.ZERO).define(LONG_ALONG_X, true).define(EXPIRES_AT, 0L);
    }

    /** Places the rift on its anchor, standing on the anchor's bottom centre, until expiresAt. */
    public void setup(BlockPos anchor, boolean longAlongX, long expiresAt) {
        getEntityData().set(ANCHOR, anchor.immutable());
        getEntityData().set(LONG_ALONG_X, longAlongX);
        getEntityData().set(EXPIRES_AT, expiresAt);
        snapTo(anchor.getX() + 0.5D, anchor.getY(), anchor.getZ() + 0.5D, longAlongX ? 0.0F : 90.0F, 0.0F);
    }

    public BlockPos getAnchorPos() {
        return getEntityData().get(ANCHOR);
    }

    public boolean isLongAlongX() {
        return getEntityData().get(LONG_ALONG_X);
    }

    public long getExpiresAt() {
        return getEntityData().get(EXPIRES_AT);
    }

    public boolean isMini() {
        return getType() == ModEntities.MINI_RIFT;
    }

    @Override
    public void tick() {
        super.tick();
        // Only the server ends a rift; clients drop it when told.
        if (level() instanceof ServerLevel && level().getGameTime() >= getExpiresAt()) {
            discard();
        }
    }

    @Override
    public boolean isPickable() {
        return false;
    }

    @Override
    public void onAddedToLevel() {
        super.onAddedToLevel();
        RiftDirectory.add(this);
        if (level() instanceof ServerLevel server && !isMini()) {
            placeLights(server);
        }
    }

    @Override
    public void onRemovedFromLevel() {
        super.onRemovedFromLevel();
        RiftDirectory.remove(this);
    }

    // A light only replaces air or a water source, which it keeps by being waterlogged.
    private void placeLights(ServerLevel level) {
        List<BlockPos> placed = new ArrayList<>();
        for (int along = -3; along <= 3; along += 3) {
            BlockPos pos = getAnchorPos().offset(isLongAlongX() ? along : 0, 2, isLongAlongX() ? 0 : along);
            BlockState state = level.getBlockState(pos);
            boolean water = state.is(Blocks.WATER) && state.getFluidState().isSource();
            if (state.isAir() || water) {
                level.setBlock(pos, Blocks.LIGHT.defaultBlockState().setValue(BlockStateProperties.WATERLOGGED, water), Block.UPDATE_ALL);
                placed.add(pos);
            } else if (state.is(Blocks.LIGHT)) {
                placed.add(pos);
            }
        }
        RiftLightCleanup.track(level, placed, getExpiresAt());
    }
}
