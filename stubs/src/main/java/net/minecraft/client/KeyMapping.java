// Stand-in for the game/library type net.minecraft.client.KeyMapping: not the real code, only what The Sift calls.
package net.minecraft.client;

public class KeyMapping {
    private boolean down;
    public boolean isDown() { return down; }
}
