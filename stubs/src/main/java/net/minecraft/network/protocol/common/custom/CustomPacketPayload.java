// Stand-in for the game/library type net.minecraft.network.protocol.common.custom.CustomPacketPayload: not the real code, only what The Sift calls.
package net.minecraft.network.protocol.common.custom;

import net.minecraft.resources.Identifier;

public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();

    record Type<T extends CustomPacketPayload>(Identifier id) {
    }
}
