// Stand-in for the game/library type net.minecraft.world.level.material.FogType: not the real code, only what The Sift calls.
package net.minecraft.world.level.material;

public enum FogType {
    LAVA, WATER, POWDER_SNOW, ATMOSPHERIC, NONE;
}
