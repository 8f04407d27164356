// Stand-in for the game/library type Heightmap: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types { WORLD_SURFACE_WG, MOTION_BLOCKING }
}
