/*
 * Replaces FishingHook's tick whenever the hook has no hooked entity and sits at or below an ichor
 * surface. That tick clears all bite state, runs only the base projectile tick, handles a missing
 * owner and the one-minute ground timeout, then applies a damped movement that can only sink, and
 * cancels vanilla's tick. retrieve also clears bite state first, so a reel-in from ichor finds no
 * bite.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.fluid.IchorFluid;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** A bobber in ichor slowly sinks and never gets a bite. */
@Mixin(FishingHook.class)
public abstract class IchorFishingHookMixin extends Projectile {

    @Shadow @Final private static EntityDataAccessor<Boolean> DATA_BITING;
    @Shadow private boolean biting, openWater;
    @Shadow private int nibble, timeUntilLured, timeUntilHooked, life;
    @Shadow private Entity hookedIn;

    @Shadow public abstract Player getPlayerOwner();
    /**
     * Mixin swaps this body for the target's real method, so the AssertionError is never thrown.
     */
    @Shadow private boolean shouldStopFishing(Player player) { throw new AssertionError(); }

    protected IchorFishingHookMixin(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Unique private boolean theSift$inIchor() {
        BlockPos pos = blockPosition();
        FluidState fluid = level().getFluidState(pos);
        // A 0.05 margin counts the hook as in ichor just above the surface, e.g. while y is at
        // most 62.95 over a block at y 62 with height 0.9.
        return fluid.getType() instanceof IchorFluid && getY() <= pos.getY() + fluid.getHeight(level(), pos) + 0.05D;
    }

    @Unique private void theSift$cancelBite() {
        // Clears the local timers and the synced DATA_BITING flag so clients stop showing a bite
        // too.
        biting = false; openWater = false; nibble = 0;
        timeUntilLured = 0; timeUntilHooked = 0;
        getEntityData().set(DATA_BITING, false);
    }

    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void theSift$sinkWithoutFishing(CallbackInfo ci) {
        // A hook attached to an entity, or out of ichor, runs vanilla's tick.
        if (hookedIn != null || !theSift$inIchor()) return;
        theSift$cancelBite();
        // super.tick is Projectile's tick, so FishingHook's own fishing logic is skipped.
        super.tick();

        Player owner = getPlayerOwner();
        if (owner == null) {
            discard();
        } else if (!level().isClientSide() && shouldStopFishing(owner)) {
            // Fishing has stopped; nothing more to do this tick.
        } else {
            if (onGround()) {
                // Resting on the ground for 1200 consecutive ticks discards the hook; leaving the
                // ground resets the count.
                if (++life >= 1200) discard();
            } else {
                life = 0;
            }
            // Skips movement if the timeout above just discarded the hook.
            if (!isRemoved()) {
                Vec3 old = getDeltaMovement();
                // Horizontal speed keeps 80%; vertical becomes old.y * 0.8 - 0.005 clamped to
                // [-0.035, 0], so 0 gives -0.005, -0.05 gives -0.035, and 0.1 gives 0, meaning the
                // hook never rises.
                Vec3 velocity = new Vec3(old.x * 0.8, Math.max(-0.035D, Math.min(0.0D, old.y * 0.8D - 0.005D)), old.z * 0.8);
                setDeltaMovement(velocity);
                move(MoverType.SELF, velocity);
                updateRotation();
            }
        }
        // Cancels vanilla's tick on every path that reaches here, including after discard.
        ci.cancel();
    }

    @Inject(method = "retrieve", at = @At("HEAD"))
    private void theSift$noCatchInIchor(ItemStack rod, CallbackInfoReturnable<Integer> cir) {
        // Runs before vanilla retrieve, which then finds no bite.
        if (theSift$inIchor()) theSift$cancelBite();
    }
}
