/*
 * Lets a creative-mode local player, looking through their own camera, target a rift with the
 * crosshair whenever the rift reports itself attackable.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.entity.RiftEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = RiftEntity.class, remap = false)
public abstract class CreativeRiftPickingMixin extends Entity {
    protected CreativeRiftPickingMixin(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Inject(method = "isPickable", at = @At("HEAD"), cancellable = true, remap = false)
    private void theSift$targetRifts(CallbackInfoReturnable<Boolean> cir) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        // If any check fails, the method continues and the entity's normal isPickable result is
        // returned.
        if (player != null && player.isCreative()
                && minecraft.getCameraEntity() == player && isAttackable()) {
            cir.setReturnValue(true);
        }
    }
}
