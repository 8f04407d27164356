// Stand-in for the game/library type net.minecraft.util.Unit: not the real code, only what The Sift calls.
package net.minecraft.util;

public enum Unit {
    INSTANCE
}
