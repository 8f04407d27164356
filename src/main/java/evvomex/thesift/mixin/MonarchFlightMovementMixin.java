/*
 * Hands the vanilla elytra movement of a player to that player's MonarchFlight, which swaps in
 * the climb's vertical speed while lift or coasting runs.
 */
package evvomex.thesift.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import evvomex.thesift.item.MonarchFlightAccess;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(LivingEntity.class)
public abstract class MonarchFlightMovementMixin {
    @ModifyReturnValue(method = "updateFallFlyingMovement", at = @At("RETURN"))
    private Vec3 theSift$monarchLift(Vec3 vanilla) {
        return (Object) this instanceof Player player && player instanceof MonarchFlightAccess access
                ? access.theSift$monarchFlight().movement(player, vanilla) : vanilla;
    }
}
