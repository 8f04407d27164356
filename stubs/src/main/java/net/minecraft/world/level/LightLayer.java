// Stand-in for the game/library type net.minecraft.world.level.LightLayer: not the real code, only what The Sift calls.
package net.minecraft.world.level;

public enum LightLayer {
    SKY, BLOCK
}
