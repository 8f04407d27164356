/*
 * Wraps the server's handling of player movement packets so that, once vanilla has applied the
 * move, the player's position from before the move is passed to
 * SiftTeleportManager.onPlayerMovement. The hook is skipped when the handler runs off the server
 * thread, or when the move left the player in a different level.
 */
package evvomex.thesift.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import evvomex.thesift.world.SiftTeleportManager;

import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(ServerGamePacketListenerImpl.class)
public abstract class SiftPortalMovementMixin {
    @Shadow
    public ServerPlayer player;

    @WrapMethod(method = "handleMovePlayer(Lnet/minecraft/network/protocol/game/ServerboundMovePlayerPacket;)V")
    private void theSift$recordPortalCrossing(
            ServerboundMovePlayerPacket packet,
            Operation<Void> original
    ) {
        ServerLevel level = this.player.level();
        // Off the server thread the packet is only passed through and no start position is
        // recorded, so the crossing check runs only in a call made on the server thread.
        if (!level.getServer().isSameThread()) {
            original.call(packet);
            return;
        }

        // The position is captured before the original handler runs, so onPlayerMovement receives
        // the start point of this move and not the end.
        Vec3 from = this.player.position();
        original.call(packet);
        // Comparing against the level read before the call skips the check when handling the
        // packet moved the player into another level, because the old position belongs to a
        // different world.
        if (this.player.level() == level) {
            SiftTeleportManager.onPlayerMovement(this.player, from);
        }
    }
}
