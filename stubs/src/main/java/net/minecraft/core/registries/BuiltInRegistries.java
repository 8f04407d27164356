// Stand-in for the game/library type net.minecraft.core.registries.BuiltInRegistries: not the real code, only what The Sift calls.
package net.minecraft.core.registries;

public class BuiltInRegistries {
}
