// Stand-in for the game/library type PoolElementStructurePiece: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen.structure;

public class PoolElementStructurePiece extends StructurePiece {
    public PoolElementStructurePiece(BoundingBox boundingBox) { super(boundingBox); }
}
