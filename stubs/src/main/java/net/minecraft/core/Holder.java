// Stand-in for the game/library type net.minecraft.core.Holder: not the real code, only what The Sift calls.
package net.minecraft.core;

public interface Holder<T> {
}
