// Stand-in for the game/library type net.minecraft.nbt.ListTag: not the real code, only what The Sift calls.
package net.minecraft.nbt;

public class ListTag {
}
