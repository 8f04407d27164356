// Stand-in for the game/library type net.minecraft.world.level.levelgen.placement.OffsetPlacement: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen.placement;

public class OffsetPlacement {
}
