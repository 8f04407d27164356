// Stand-in for the game/library type net.neoforged.neoforge.network.PacketDistributor: not the real code, only what The Sift calls.
package net.neoforged.neoforge.network;

public class PacketDistributor {
}
