/*
 * Turns day/night jumps on the Sift clock into short server-side fades. When setTotalTicks or
 * moveToTimeMarker would cross between day and night (nightBlend at 0.5), the clock is moved to
 * the start of the matching dusk or dawn window instead. It then advances one tick per server tick
 * until SiftTides.FADE ticks have passed, and the exact target is written at that point.
 * theSift$internalClockWrite marks the mixin's own writes so they are not intercepted.
 * theSift$markerClock links the head and return hooks of moveToTimeMarker, so setTotalTicks calls
 * on that clock during the move pass through and the whole move is smoothed afterwards.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.world.SiftDayNightCycle;
import evvomex.thesift.world.SiftTides;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.clock.ClockTimeMarker;
import net.minecraft.world.clock.ServerClockManager;
import net.minecraft.world.clock.WorldClock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerClockManager.class)
public abstract class ServerClockManagerMixin {
    @Unique
    private boolean theSift$internalClockWrite;
    /**
     * Only one fade is tracked; a new crossing replaces a running one, and a non-crossing jump
     * clears it.
     */
    @Unique
    private Transition theSift$transition;
    @Unique
    private Holder<WorldClock> theSift$markerClock;
    /**
     * Clock reading taken before moveToTimeMarker runs, used as the starting point for its fade.
     */
    @Unique
    private long theSift$beforeMarker;

    @Inject(method = "setTotalTicks", at = @At("HEAD"), cancellable = true)
    private void theSift$smoothSetTime(Holder<WorldClock> clock, long targetTicks, CallbackInfo ci) {
        if (theSift$internalClockWrite || !theSift$isSiftClock(clock) || clock.equals(theSift$markerClock))
            return;

        ServerClockManager self = (ServerClockManager) (Object) this;
        long currentTicks = self.getTotalTicks(clock);

        // Cancelling drops the vanilla write; the fade delivers targetTicks once it finishes.
        if (theSift$beginTransition(clock, currentTicks, targetTicks))
            ci.cancel();
    }

    @Inject(method = "moveToTimeMarker", at = @At("HEAD"))
    private void theSift$rememberTimeBeforeMarker(Holder<WorldClock> clock, ResourceKey<ClockTimeMarker> marker, CallbackInfoReturnable<Boolean> cir) {
        if (theSift$internalClockWrite || !theSift$isSiftClock(clock)) {
            this.theSift$markerClock = null;
            return;
        }

        this.theSift$markerClock = clock;
        this.theSift$beforeMarker = ((ServerClockManager) (Object) this).getTotalTicks(clock);
    }

    @Inject(method = "moveToTimeMarker", at = @At("RETURN"))
    private void theSift$smoothTimeMarker(Holder<WorldClock> clock, ResourceKey<ClockTimeMarker> marker, CallbackInfoReturnable<Boolean> cir) {
        // A failed marker move, or one whose head hook skipped this clock, gets no fade.
        if (!cir.getReturnValueZ() || !clock.equals(this.theSift$markerClock)) {
            this.theSift$markerClock = null;
            return;
        }

        ServerClockManager self = (ServerClockManager) (Object) this;
        long targetTicks = self.getTotalTicks(clock);

        theSift$beginTransition(clock, this.theSift$beforeMarker, targetTicks);
        this.theSift$markerClock = null;
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void theSift$advanceCommandTransition(CallbackInfo ci) {
        Transition transition = this.theSift$transition;
        if (transition == null)
            return;

        int elapsed = transition.elapsed() + 1;
        // Example: with startTicks 1000 and a FADE of 3, successive ticks write 1001, 1002 and
        // then the target, after which the transition is cleared.
        long displayedTicks = elapsed >= SiftTides.FADE ? transition.targetTicks() : transition.startTicks() + elapsed;
        this.theSift$transition = elapsed >= SiftTides.FADE ? null
                : new Transition(transition.clock(), transition.startTicks(), transition.targetTicks(), elapsed);

        // Flag set so this write passes straight through the setTotalTicks hook instead of
        // starting another fade.
        this.theSift$internalClockWrite = true;
        try {
            ((ServerClockManager) (Object) this).setTotalTicks(transition.clock(), displayedTicks);
        } finally {
            this.theSift$internalClockWrite = false;
        }
    }

    @Unique
    private boolean theSift$beginTransition(Holder<WorldClock> clock, long currentTicks, long targetTicks) {
        float currentNight = SiftDayNightCycle.nightBlend(currentTicks);
        float targetNight = SiftDayNightCycle.nightBlend(targetTicks);
        boolean currentIsNight = currentNight >= 0.5F;
        boolean targetIsNight = targetNight >= 0.5F;

        // When both readings fall on the same side of day and night, the vanilla write goes ahead
        // unchanged and any running fade is dropped.
        if (currentIsNight == targetIsNight) {
            this.theSift$transition = null;
            return false;
        }

        // Start of the day containing the target; floorMod keeps this right for negative ticks,
        // for example a DAY_TICKS of 100 and target 250 give 200.
        long targetPeriod = targetTicks - Math.floorMod(targetTicks, SiftTides.DAY_TICKS);
        // Into night, the fade starts at DUSK within the target's day; into day, it starts FADE
        // ticks before that day begins, or at DAWN when the target lies in the first day.
        long startTicks = targetIsNight
                ? targetPeriod + SiftTides.DUSK
                : (targetPeriod >= SiftTides.DAY_TICKS ? targetPeriod - SiftTides.FADE : SiftTides.DAWN);
        this.theSift$transition = new Transition(clock, startTicks, targetTicks, 0);

        this.theSift$internalClockWrite = true;
        try {
            ((ServerClockManager) (Object) this).setTotalTicks(clock, startTicks);
        } finally {
            this.theSift$internalClockWrite = false;
        }
        return true;
    }

    @Unique
    private static boolean theSift$isSiftClock(Holder<WorldClock> clock) {
        // Matched by the registry key's identifier, so a holder without a key is never treated as
        // the Sift clock.
        return clock.unwrapKey().map(key -> key.identifier().equals(SiftDayNightCycle.CLOCK_ID)).orElse(false);
    }

    @Unique
    private record Transition(Holder<WorldClock> clock, long startTicks, long targetTicks, int elapsed) {
    }
}
