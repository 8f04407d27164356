/*
 * Drives the client-side rift transition screen from two sources: server payloads through handle,
 * and local portal contact checked on every client tick. Both paths start or clear
 * SiftLoadingScreenState and open or close SiftTransitionScreen, and tick clears the state once
 * another screen replaces it or it passes 35 seconds. The static flags form a small state machine.
 * contactLatched keeps one touch from reopening the screen, awaitingServer marks a locally opened
 * screen still waiting for the server, and arrivalGuard blocks detection after a dimension change
 * until the player has stood clear for five ticks.
 */
package evvomex.thesift.client.loading;

import evvomex.thesift.network.RiftLoadingPayload;
import evvomex.thesift.world.SiftTeleportManager;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.LevelLoadingScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public final class SiftClientPortalTransition {
    /**
     * Dimension seen on the previous tick; null makes the next tick with a world take the
     * dimension-change branch.
     */
    private static ResourceKey<Level> lastDimension;
    private static boolean contactLatched;
    private static boolean awaitingServer;
    /**
     * Set when a local contact opens the screen; the two-second server timeout is measured from
     * it.
     */
    private static long contactStartedAtNanos;
    private static boolean arrivalGuard;
    private static int clearContactTicks;

    private SiftClientPortalTransition() {
    }

    public static void handle(RiftLoadingPayload payload) {
        Minecraft minecraft = Minecraft.getInstance();

        // Any payload from the server ends the local wait, whether it starts or stops the
        // transition.
        if (!payload.start()) {
            awaitingServer = false;
        }

        if (payload.start()) {
            awaitingServer = false;

            if (minecraft.player == null) {
                return;
            }

            SiftLoadingScreenState.begin(minecraft.player.level().dimension(), payload.rift());
            // A vanilla loading screen or an existing transition screen is left open, and only the
            // state is refreshed.
            if (!(minecraft.screen instanceof LevelLoadingScreen) && !(minecraft.screen instanceof SiftTransitionScreen))
                minecraft.setScreen(new SiftTransitionScreen());
        } else if (minecraft.screen instanceof SiftTransitionScreen) {
            awaitingServer = false;
            SiftLoadingScreenState.clear();
            minecraft.setScreen(null);
        } else if (!(minecraft.screen instanceof LevelLoadingScreen)) {
            SiftLoadingScreenState.clear();
        }
    }

    public static void tick() {
        Minecraft minecraft = Minecraft.getInstance();
        checkPortalContact(minecraft);
        SiftIntroClient.tick();

        if (!SiftLoadingScreenState.isActive()) {
            return;
        }

        Screen screen = minecraft.screen;
        // The state is only valid while one of the two loading screens is showing; any other
        // screen means the transition was left.
        if (!(screen instanceof SiftTransitionScreen) && !(screen instanceof LevelLoadingScreen)) {
            SiftLoadingScreenState.clear();
            return;
        }

        // Safety limit so a transition the server never ends cannot hold the player on a loading
        // screen forever.
        if (SiftLoadingScreenState.isOlderThanSeconds(35.0D)) {
            SiftLoadingScreenState.clear();
            screen.onClose();
        }
    }

    private static void checkPortalContact(Minecraft minecraft) {
        // With no player or world, every flag resets, so joining again starts from a clean state.
        if (minecraft.player == null || minecraft.level == null) {
            lastDimension = null;
            contactLatched = false;
            awaitingServer = false;
            arrivalGuard = false;
            clearContactTicks = 0;
            return;
        }

        ResourceKey<Level> dimension = minecraft.level.dimension();
        // Portal contact only counts outside spectator mode and only in the Overworld or the Sift.
        boolean touching = !minecraft.player.isSpectator()
                && (dimension.equals(Level.OVERWORLD) || dimension.equals(TheSiftDimension.LEVEL_KEY))
                && SiftTeleportManager.isTouchingPortal(minecraft.player);
        // Any dimension change, including the first tick after joining, latches contact and arms
        // the guard, so arriving inside a portal does not open the transition screen again.
        if (!dimension.equals(lastDimension)) {
            lastDimension = dimension;
            contactLatched = true;
            awaitingServer = false;
            arrivalGuard = true;
            clearContactTicks = 0;
        }

        if (arrivalGuard) {
            // The guard lifts after five consecutive ticks off the portal with the player's chunk
            // loaded, no screen open and no active state; any failing tick resets the count to
            // zero.
            if (!touching && minecraft.level.hasChunkAt(minecraft.player.blockPosition())
                    && minecraft.screen == null && !SiftLoadingScreenState.isActive()) {
                if (++clearContactTicks >= 5) {
                    arrivalGuard = false;
                    contactLatched = false;
                }
            } else {
                clearContactTicks = 0;
            }
            return;
        }

        if (!touching) {
            contactLatched = false;
        }
        // A locally opened screen that gets no server payload within two seconds (2,000,000,000
        // ns) is closed along with its state.
        if (awaitingServer && System.nanoTime() - contactStartedAtNanos > 2_000_000_000L
                && minecraft.screen instanceof SiftTransitionScreen) {
            awaitingServer = false;
            SiftLoadingScreenState.clear();
            minecraft.setScreen(null);
        }
        // A fresh touch opens the screen at once, with rift set to false, before the server's
        // start payload arrives.
        if (touching && !contactLatched && minecraft.screen == null && !SiftLoadingScreenState.isActive()) {
            contactLatched = true;
            awaitingServer = true;
            contactStartedAtNanos = System.nanoTime();
            SiftLoadingScreenState.begin(dimension, false);
            minecraft.setScreen(new SiftTransitionScreen());
        }
    }
}
