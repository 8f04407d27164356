// Stand-in for the game/library type net.minecraft.client.multiplayer.ClientLevel: not the real code, only what The Sift calls.
package net.minecraft.client.multiplayer;

public class ClientLevel {
}
