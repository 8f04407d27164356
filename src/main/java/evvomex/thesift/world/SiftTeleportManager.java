/*
 * Sends players through Sift portals between the overworld and The Sift. onPlayerMovement checks
 * the step a player has just made on the server: when a usable step enters the trigger volume of
 * an active portal block's mouth, the player goes to the same x and z on the other dimension's
 * surface, with the client's transition screen opened before and closed after. A portal's mouth is
 * the pane through the middle of its block. isTouchingPortal serves both sides.
 */
package evvomex.thesift.world;

import java.util.Set;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.block.SiftPortalBlock;
import evvomex.thesift.network.RiftLoadingPayload;
import evvomex.thesift.network.SiftIntroReadyPayload;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class SiftTeleportManager {
    private SiftTeleportManager() {
    }

    public static void onPlayerMovement(ServerPlayer player, Vec3 from) {
        Vec3 to = player.position();
        if (player.isSpectator() || !PortalCrossing.isUsableMove(from, to)) return;
        ServerLevel level = player.level();
        ResourceKey<Level> target = level.dimension().equals(Level.OVERWORLD) ? TheSiftDimension.LEVEL_KEY
                : level.dimension().equals(TheSiftDimension.LEVEL_KEY) ? Level.OVERWORLD : null;
        ServerLevel destination = target == null ? null : level.getServer().getLevel(target);
        if (destination == null || !crossesPortal(level, player, from, to)) return;

        RiftLoadingPayload.send(player, true, false);
        SiftIntroReadyPayload.reset(player);
        // The destination chunk is loaded first: an unloaded chunk reports the bottom of the world.
        destination.getChunk(Mth.floor(to.x) >> 4, Mth.floor(to.z) >> 4);
        int y = destination.getHeight(Heightmap.Types.MOTION_BLOCKING, Mth.floor(to.x), Mth.floor(to.z));
        player.teleportTo(destination, to.x, y, to.z, Set.of(), player.getYRot(), player.getXRot(), true);
        RiftLoadingPayload.send(player, false, false);
    }

    public static boolean isTouchingPortal(Player player) {
        AABB box = player.getBoundingBox();
        for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(box.minX, box.minY, box.minZ),
                BlockPos.containing(box.maxX, box.maxY, box.maxZ))) {
            BlockState state = player.level().getBlockState(pos);
            if (isActivePortal(state) && box.intersects(mouth(pos, state))) return true;
        }
        return false;
    }

    // Only portals near the step are tested: the step's box, widened by the player's half width
    // and a block, and reaching the player's height above.
    private static boolean crossesPortal(ServerLevel level, ServerPlayer player, Vec3 from, Vec3 to) {
        double reach = player.getBbWidth() * 0.5D + 1.0D;
        BlockPos min = BlockPos.containing(Math.min(from.x, to.x) - reach, Math.min(from.y, to.y) - 1.0D, Math.min(from.z, to.z) - reach);
        BlockPos max = BlockPos.containing(Math.max(from.x, to.x) + reach,
                Math.max(from.y, to.y) + player.getBbHeight() + 1.0D, Math.max(from.z, to.z) + reach);
        for (BlockPos pos : BlockPos.betweenClosed(min, max)) {
            BlockState state = level.getBlockState(pos);
            if (isActivePortal(state)
                    && PortalCrossing.intersects(mouth(pos, state), player.getBbWidth(), player.getBbHeight(), from, to)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isActivePortal(BlockState state) {
        return state.is(ModBlocks.SIFT_PORTAL) && state.getValue(SiftPortalBlock.ACTIVE);
    }

    // On axis X the pane spans x and y at the block's middle z; on axis Z it spans z and y.
    private static AABB mouth(BlockPos pos, BlockState state) {
        return state.getValue(SiftPortalBlock.AXIS) == Direction.Axis.X
                ? new AABB(pos.getX(), pos.getY(), pos.getZ() + 0.5D, pos.getX() + 1, pos.getY() + 1, pos.getZ() + 0.5D)
                : new AABB(pos.getX() + 0.5D, pos.getY(), pos.getZ(), pos.getX() + 0.5D, pos.getY() + 1, pos.getZ() + 1);
    }
}
