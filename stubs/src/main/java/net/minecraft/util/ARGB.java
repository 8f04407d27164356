// Stand-in for the game/library type net.minecraft.util.ARGB: not the real code, only what The Sift calls.
package net.minecraft.util;

public class ARGB {
}
