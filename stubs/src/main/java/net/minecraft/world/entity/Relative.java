// Stand-in for the game/library type Relative: not the real code, only what The Sift calls.
package net.minecraft.world.entity;

public enum Relative {
    X, Y, Z, Y_ROT, X_ROT
}
