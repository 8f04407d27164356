// Stand-in for the game/library type net.minecraft.nbt.CompoundTag: not the real code, only what The Sift calls.
package net.minecraft.nbt;

public class CompoundTag {
}
