// Stand-in for the game/library type net.minecraft.nbt.Tag: not the real code, only what The Sift calls.
package net.minecraft.nbt;

public interface Tag {
}
