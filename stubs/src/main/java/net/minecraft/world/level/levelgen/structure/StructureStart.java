// Stand-in for the game/library type StructureStart: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

/** A structure placed from one chunk; it is valid when it has pieces, and takes one reference. */
public class StructureStart {
    public static final StructureStart INVALID_START = new StructureStart(null, 0, 0, List.of());
    private final Structure structure;
    private final int chunkX, chunkZ;
    private final List<StructurePiece> pieces;
    private int references;
    public StructureStart(Structure structure, int chunkX, int chunkZ, List<StructurePiece> pieces) { this.structure = structure; this.chunkX = chunkX; this.chunkZ = chunkZ; this.pieces = pieces; }
    public Structure getStructure() { return structure; }
    public int chunkX() { return chunkX; }
    public int chunkZ() { return chunkZ; }
    public List<StructurePiece> getPieces() { return pieces; }
    public boolean isValid() { return !pieces.isEmpty(); }
    public boolean canBeReferenced() { return references < 1; }
    public void addReference() { references++; }
}
