// Stand-in for the game/library type net.minecraft.server.level.ServerPlayer: not the real code, only what The Sift calls.
package net.minecraft.server.level;

import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public net.minecraft.server.network.ServerGamePacketListenerImpl connection = new net.minecraft.server.network.ServerGamePacketListenerImpl(this);
    public PlayerAdvancements getAdvancements() { return advancements; }
    @Override public ServerLevel level() { return (ServerLevel) super.level(); }
    /** Moves the player into level at the given place; the relative flags are not used here. */
    public boolean teleportTo(ServerLevel level, double x, double y, double z, java.util.Set<net.minecraft.world.entity.Relative> relatives, float yRot, float xRot, boolean setCamera) {
        if (super.level() != level) { if (super.level() instanceof ServerLevel old) old.players().remove(this); level.players().add(this); setLevel(level); }
        snapTo(x, y, z, yRot, xRot);
        return true;
    }
}
