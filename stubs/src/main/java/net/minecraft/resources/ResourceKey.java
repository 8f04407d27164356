// Stand-in for the game/library type net.minecraft.resources.ResourceKey: not the real code, only what The Sift calls.
package net.minecraft.resources;

public class ResourceKey<T> {
}
