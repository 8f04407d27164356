// Stand-in for the game/library type net.minecraft.tags.TagKey: not the real code, only what The Sift calls.
package net.minecraft.tags;

public class TagKey<T> {
}
