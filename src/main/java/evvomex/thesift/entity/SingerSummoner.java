/*
 * A goat horn played near an inactive Sift portal frame calls the Singer: it appears at the foot of
 * the frame block nearest to the player, in its first transition phase, unless a Singer already
 * stands near that frame. Frames are looked for within 16 blocks across and 8 up or down.
 */
package evvomex.thesift.entity;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.block.SiftPortalBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public final class SingerSummoner {
    private static final int RANGE = 16;
    private static final int HEIGHT = 8;

    private SingerSummoner() {
    }

    /** Returns whether the horn was played near a frame, summoning the Singer if none is there yet. */
    public static boolean onGoatHornFinished(ServerLevel level, Player player) {
        BlockPos origin = player.blockPosition();
        BlockPos frame = null;
        for (BlockPos pos : BlockPos.betweenClosed(origin.offset(-RANGE, -HEIGHT, -RANGE), origin.offset(RANGE, HEIGHT, RANGE))) {
            if (isFrame(level.getBlockState(pos)) && (frame == null || pos.distSqr(origin) < frame.distSqr(origin))) {
                frame = pos.immutable();
            }
        }
        if (frame == null) {
            return false;
        }
        while (isFrame(level.getBlockState(frame.below()))) {
            frame = frame.below();
        }
        if (level.getEntitiesOfClass(SingerEntity.class, new AABB(frame).inflate(RANGE)).isEmpty()) {
            SingerEntity singer = ModEntities.SINGER.create(level);
            singer.snapTo(frame.getX() + 0.5D, frame.getY(), frame.getZ() + 0.5D, player.getYRot() + 180.0F, 0.0F);
            singer.setTransitionPhase(1);
            level.addFreshEntity(singer);
        }
        return true;
    }

    private static boolean isFrame(BlockState state) {
        return state.is(ModBlocks.SIFT_PORTAL) && !state.getValue(SiftPortalBlock.ACTIVE);
    }
}
