// Stand-in for the game/library type net.minecraft.world.entity.MoverType: not the real code, only what The Sift calls.
package net.minecraft.world.entity;

public enum MoverType {
    SELF
}
