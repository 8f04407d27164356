// Stand-in for the game/library type net.neoforged.neoforge.network.handling.IPayloadContext: not the real code, only what The Sift calls.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

/** The sending or receiving player of one payload. */
public interface IPayloadContext {
    Player player();
}
