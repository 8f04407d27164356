/*
 * Tells the server once per Sift level instance that the client has settled there. After 20
 * consecutive ticks in the Sift with no screen open, no loading state and loaded solid ground
 * within eight blocks below the feet, it sends SiftIntroReadyPayload if the server has that
 * channel. Leaving the Sift or receiving a new level object resets the count and the sent flag.
 */
package evvomex.thesift.client.loading;

import evvomex.thesift.network.SiftIntroReadyPayload;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public final class SiftIntroClient {
    private static ClientLevel trackedLevel;
    private static int readyTicks;
    private static boolean reported;

    private SiftIntroClient() {
    }

    public static void tick() {
        Minecraft minecraft = Minecraft.getInstance();

        if (minecraft.player == null
                || minecraft.level == null
                || !minecraft.level.dimension().equals(TheSiftDimension.LEVEL_KEY)) {
            trackedLevel = null;
            readyTicks = 0;
            reported = false;
            return;
        }

        // Compared by identity, so a newly created level for the same dimension counts as a new
        // arrival.
        if (trackedLevel != minecraft.level) {
            trackedLevel = minecraft.level;
            readyTicks = 0;
            reported = false;
        }

        if (reported) {
            return;
        }

        if (minecraft.screen != null || SiftLoadingScreenState.isActive() || !hasGroundBelow(minecraft)) {
            readyTicks = 0;
            return;
        }

        if (++readyTicks < 20) {
            return;
        }

        // Marked as reported even when the channel is missing, so the check is not repeated for
        // this level.
        reported = true;
        if (minecraft.getConnection() != null && minecraft.getConnection().hasChannel(SiftIntroReadyPayload.TYPE)) {
            ClientPacketDistributor.sendToServer(new SiftIntroReadyPayload());
        }
    }

    private static boolean hasGroundBelow(Minecraft minecraft) {
        BlockPos feet = minecraft.player.blockPosition();

        // Scans one to eight blocks down; the first non-air block counts as ground, while an
        // unloaded chunk or eight air blocks count as none.
        for (int depth = 1; depth <= 8; ++depth) {
            BlockPos below = feet.below(depth);
            if (!minecraft.level.hasChunkAt(below)) {
                return false;
            }
            if (!minecraft.level.getBlockState(below).isAir()) {
                return true;
            }
        }
        return false;
    }
}
