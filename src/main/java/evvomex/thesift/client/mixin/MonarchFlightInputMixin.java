/*
 * Reads the jump key at the start of each local player tick. The key counts as held only if the
 * press began while the player was fall flying. This held state goes to the player's monarch
 * flight object every tick. It is sent to the server only when it changes and the connection has
 * the monarch flight channel.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.item.MonarchFlightAccess;
import evvomex.thesift.network.MonarchFlightPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LocalPlayer.class)
public abstract class MonarchFlightInputMixin {
    @Unique
    private boolean theSift$jumpHeld;

    @Unique
    private boolean theSift$jumpWasDown;

    @Unique
    private boolean theSift$pressedDuringFlight;

    @Inject(method = "tick", at = @At("HEAD"))
    private void theSift$readJump(CallbackInfo ci) {
        Minecraft client = Minecraft.getInstance();
        // While a screen is open, the key is treated as released.
        boolean down = client.gui.screen() == null && client.options.keyJump.isDown();
        LocalPlayer player = (LocalPlayer)(Object)this;
        if (!down) {
            theSift$pressedDuringFlight = false;
        } else if (!theSift$jumpWasDown) {
            theSift$pressedDuringFlight = player.isFallFlying();
        }
        theSift$jumpWasDown = down;
        boolean held = down && theSift$pressedDuringFlight;
        ((MonarchFlightAccess) this).theSift$monarchFlight().updateInput(player, held);
        if (held == theSift$jumpHeld) {
            return;
        }
        theSift$jumpHeld = held;
        if (client.getConnection() != null
                && client.getConnection().hasChannel(MonarchFlightPayload.TYPE)) {
            ClientPacketDistributor.sendToServer(new MonarchFlightPayload(held));
        }
    }
}
