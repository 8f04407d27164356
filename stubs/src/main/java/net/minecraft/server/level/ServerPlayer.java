// Stand-in for the game/library type net.minecraft.server.level.ServerPlayer: not the real code, only what The Sift calls.
package net.minecraft.server.level;

import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public net.minecraft.server.network.ServerGamePacketListenerImpl connection = new net.minecraft.server.network.ServerGamePacketListenerImpl(this);
    public PlayerAdvancements getAdvancements() { return advancements; }
    @Override public ServerLevel level() { return (ServerLevel) super.level(); }
}
