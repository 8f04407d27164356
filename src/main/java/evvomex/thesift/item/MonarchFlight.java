/*
 * Tracks one player's boosted climb while gliding in MONARCH_ELYTRA, as a state machine of idle,
 * active lift and coasting. Input arrives through setHeld or updateInput. tick consumes a latched
 * press, starts a climb capped at MAX_RISE above the start height, tapers speed so the climb stops
 * at that ceiling, and starts a cooldown when lift ends. movement swaps the vanilla vertical
 * motion for the current lift. cooldownToSave and loadCooldown carry the cooldown across saves,
 * and a loaded value takes effect on the next server-side tick.
 */
package evvomex.thesift.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public final class MonarchFlight {
    public static final int COOLDOWN_TICKS = 200;
    public static final double MAX_RISE = 18.0;
    public static final double LIFT_PER_TICK = 0.65;
    public static final double DECELERATION = 0.065;

    private boolean held;
    /**
     * Set on a false-to-true change of held and cleared by every tick, so one press can start at
     * most one climb.
     */
    private boolean pressed;
    private boolean wasGliding;
    private boolean active;
    private boolean coasting;
    private double startY;
    private double liftSpeed;
    /**
     * The level the climb began in, compared by identity; a change of level ends both lift and
     * coasting.
     */
    private Object startLevel;
    private int cooldownDuration;
    /**
     * A cooldown restored by loadCooldown but not yet applied; only a tick on a ServerPlayer
     * applies it.
     */
    private int pendingCooldown;

    public void setHeld(boolean value) {
        if (value && !held) pressed = true;
        if (!value) pressed = false;
        held = value;
    }

    public void updateInput(Player player, boolean value) {
        setHeld(value);
        // Releasing mid-climb switches to coasting at once instead of waiting for the next tick.
        if (!value && active && eligible(player) && player.level() == startLevel) beginCoast(player);
    }

    public boolean active() { return active; }

    public boolean coasting() { return coasting; }

    public double ceiling() { return startY + MAX_RISE; }

    private boolean eligible(Player player) {
        ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
        // The durability check needs at least two points left, since damage must stay below max
        // minus one.
        return player.isAlive() && !player.isSpectator() && !player.getAbilities().flying
                && player.isFallFlying() && chest.is(ModItems.MONARCH_ELYTRA)
                && chest.getDamageValue() < chest.getMaxDamage() - 1;
    }

    public void tick(Player player) {
        if (pendingCooldown > 0 && player instanceof ServerPlayer) {
            startCooldown(player, pendingCooldown);
            pendingCooldown = 0;
        }
        boolean eligible = eligible(player);
        boolean newPress = pressed;
        pressed = false;

        // Losing eligibility or changing level ends either state. Only active lift starts a
        // cooldown here, because coasting is entered through beginCoast, which has already started
        // one.
        if ((active || coasting) && (!eligible || player.level() != startLevel)) {
            if (active) startCooldown(player);
            coasting = false;
            active = false;
            liftSpeed = 0.0;
        }

        if (active && !held) beginCoast(player);

        // wasGliding holds the previous tick's fall-flying state, so a press on the very tick
        // gliding begins does not start a climb.
        if (newPress && held && eligible && wasGliding && !active && !coasting
                && !player.getCooldowns().isOnCooldown(new ItemStack(ModItems.MONARCH_ELYTRA))) {
            active = true;
            startY = player.getY();
            startLevel = player.level();
            liftSpeed = LIFT_PER_TICK;
        }

        // Only the server switches to coasting within 0.125 of the ceiling; a client keeps active
        // lift, whose speed tapers toward zero there.
        if (active && player instanceof ServerPlayer && ceiling() - player.getY() <= 0.125) {
            beginCoast(player);
        }

        if (active) {
            double remaining = Math.max(0.0, ceiling() - player.getY());
            if (remaining <= 0.001) {
                active = false;
                liftSpeed = 0.0;
                startCooldown(player);
                applySpeed(player, 0.0);
                clampServerHeight(player);
            } else {
                // While active, speed follows speedForDistance: the full 0.65 per tick far below
                // the ceiling, tapering as the ceiling nears.
                liftSpeed = speedForDistance(remaining);
                applySpeed(player, Math.min(liftSpeed, remaining));
            }
        } else if (coasting) {
            double remaining = Math.max(0.0, ceiling() - player.getY());
            // Coasting loses 0.065 per tick and is also capped by speedForDistance, so leftover
            // speed cannot carry the player past the ceiling.
            liftSpeed = Math.min(Math.max(0.0, liftSpeed - DECELERATION), speedForDistance(remaining));
            applySpeed(player, Math.min(liftSpeed, remaining));
            if (liftSpeed <= 0.001 || remaining <= 0.001) {
                coasting = false;
                clampServerHeight(player);
            }
        }
        wasGliding = player.isFallFlying();
    }

    // Highest speed from which decelerating each tick still stops at the ceiling.
    private static double speedForDistance(double remaining) {
        // Solves v(v + d) / 2d = remaining for v, with d = 0.065. For remaining 1.0, sqrt(0.13 +
        // 0.00105625) ≈ 0.3620, and subtracting 0.0325 gives ≈ 0.3295. The 0.65 cap takes over
        // whenever at least 3.575 remains.
        return Math.min(LIFT_PER_TICK, Math.sqrt(2.0 * DECELERATION * remaining
                + (DECELERATION * 0.5) * (DECELERATION * 0.5)) - DECELERATION * 0.5);
    }

    public Vec3 movement(Player player, Vec3 vanilla) {
        return (!active && !coasting) || !eligible(player) || player.level() != startLevel ? vanilla
                : new Vec3(vanilla.x, Math.min(liftSpeed, Math.max(0.0, ceiling() - player.getY())), vanilla.z);
    }

    private void beginCoast(Player player) {
        active = false;
        // A release at near-zero speed ends lift without a coasting phase; the cooldown starts
        // either way.
        coasting = liftSpeed > 0.001;
        startCooldown(player);
    }

    public int cooldownToSave(Player player) {
        // An active climb has not started its cooldown yet, so saving mid-climb records the full
        // 200 ticks.
        if (active) return COOLDOWN_TICKS;
        // For example, with 25% left of a 200-tick cooldown this saves round(0.25 × 200) = 50. The
        // max keeps a loaded cooldown that no server tick has applied yet.
        int remaining = Math.round(player.getCooldowns()
                .getCooldownPercent(new ItemStack(ModItems.MONARCH_ELYTRA), 0.0F) * cooldownDuration);
        return Math.max(pendingCooldown, remaining);
    }

    public void loadCooldown(int ticks) { pendingCooldown = Mth.clamp(ticks, 0, COOLDOWN_TICKS); }

    private void startCooldown(Player player) { startCooldown(player, COOLDOWN_TICKS); }

    private void startCooldown(Player player, int ticks) {
        // Remembering the length lets cooldownToSave turn the remaining fraction back into ticks.
        cooldownDuration = ticks;
        player.getCooldowns().addCooldown(new ItemStack(ModItems.MONARCH_ELYTRA), ticks);
    }

    private static void applySpeed(Player player, double speed) {
        Vec3 velocity = player.getDeltaMovement();
        player.setDeltaMovement(velocity.x, speed, velocity.z);
        if (player instanceof ServerPlayer) player.syncVelocity = true;
    }

    private void clampServerHeight(Player player) {
        if (player instanceof ServerPlayer serverPlayer && player.level() == startLevel
                && player.getY() > ceiling() + 0.001) {
            // The player is moved down to the ceiling only on the server, in the starting level,
            // and when more than 0.001 above it.
            serverPlayer.teleportTo(player.getX(), ceiling(), player.getZ());
        }
    }
}
