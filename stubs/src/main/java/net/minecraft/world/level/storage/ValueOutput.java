// Stand-in for the game/library type net.minecraft.world.level.storage.ValueOutput: not the real code, only what The Sift calls.
package net.minecraft.world.level.storage;

public interface ValueOutput {
    void putInt(String key, int value);
}
