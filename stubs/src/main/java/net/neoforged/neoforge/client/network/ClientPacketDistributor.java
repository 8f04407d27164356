// Stand-in for the game/library type net.neoforged.neoforge.client.network.ClientPacketDistributor: not the real code, only what The Sift calls.
package net.neoforged.neoforge.client.network;

public class ClientPacketDistributor {
}
