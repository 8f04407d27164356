// Stand-in for the game/library type net.minecraft.world.level.storage.CommandStorage: not the real code, only what The Sift calls.
package net.minecraft.world.level.storage;

public class CommandStorage {
}
