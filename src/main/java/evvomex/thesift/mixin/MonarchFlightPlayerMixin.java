/*
 * Gives each player one MonarchFlight, ticked at the start of every player tick, and keeps its
 * cooldown in the player's save data so a relog does not reset it.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.item.MonarchFlight;
import evvomex.thesift.item.MonarchFlightAccess;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class MonarchFlightPlayerMixin implements MonarchFlightAccess {
    /**
     * Key under which the cooldown is saved. Loading falls back to 0 when the key is absent, so
     * changing this string makes cooldowns saved under the old key load as 0.
     */
    @Unique
    private static final String THE_SIFT$COOLDOWN = "TheSiftMonarchFlightCooldown";

    /**
     * Created with each Player object, so every new instance starts with a fresh MonarchFlight.
     * Only the cooldown is carried across through save data.
     */
    @Unique
    private final MonarchFlight theSift$flight = new MonarchFlight();

    @Override
    public MonarchFlight theSift$monarchFlight() {
        return theSift$flight;
    }

    /**
     * Injected at HEAD, so the flight state advances before the rest of the vanilla player tick
     * runs.
     */
    @Inject(method = "tick", at = @At("HEAD"))
    private void theSift$tickFlight(CallbackInfo ci) {
        theSift$flight.tick((Player) (Object) this);
    }

    /**
     * Written after the vanilla fields. The player is passed in so MonarchFlight decides which
     * value gets stored.
     */
    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void theSift$saveCooldown(ValueOutput output, CallbackInfo ci) {
        output.putInt(THE_SIFT$COOLDOWN, theSift$flight.cooldownToSave((Player) (Object) this));
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void theSift$loadCooldown(ValueInput input, CallbackInfo ci) {
        // Player data without the key loads with a cooldown of 0.
        theSift$flight.loadCooldown(input.getIntOr(THE_SIFT$COOLDOWN, 0));
    }
}
