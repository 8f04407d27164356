// Stand-in for the game/library type net.minecraft.util.RandomSource: not the real code, only what The Sift calls.
package net.minecraft.util;

public interface RandomSource {
}
