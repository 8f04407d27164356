// Stand-in for the game/library type net.minecraft.world.level.storage.ValueInput: not the real code, only what The Sift calls.
package net.minecraft.world.level.storage;

public interface ValueInput {
    int getIntOr(String key, int fallback);
}
