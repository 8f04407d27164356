/*
 * Watches at the head of each music tick for the client crossing into or out of the Sift
 * dimension. On each crossing, it stops the current track and sets the next-song delay to 100
 * ticks.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.MusicManager;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MusicManager.class)
public abstract class SiftMusicManagerMixin {
    @Shadow
    @Final
    private Minecraft minecraft;

    @Shadow
    private int nextSongDelay;

    @Shadow
    public abstract void stopPlaying();

    @Unique
    private boolean theSift$wasInSift;

    @Inject(method = "tick", at = @At("HEAD"))
    private void theSift$changeDimensionMusic(CallbackInfo ci) {
        ClientLevel level = this.minecraft.level;
        LocalPlayer player = this.minecraft.player;
        // Ticks where a level exists without a player, or the player's level differs from the
        // client level, are skipped. The change is judged only once both agree. Having no level at
        // all counts as being outside the Sift.
        if ((level != null && player == null) || (player != null && player.level() != level)) {
            return;
        }

        boolean inSift = level != null && level.dimension().equals(TheSiftDimension.LEVEL_KEY);
        // Only a change in state acts, so music inside one dimension is never interrupted.
        if (inSift == this.theSift$wasInSift) {
            return;
        }

        this.theSift$wasInSift = inSift;
        this.stopPlaying();
        this.nextSongDelay = 100;
    }
}
