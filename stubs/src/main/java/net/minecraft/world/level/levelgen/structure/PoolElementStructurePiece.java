// Stand-in for the game/library type net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen.structure;

public class PoolElementStructurePiece {
}
