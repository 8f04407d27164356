// Stand-in for the game/library type StructureManager: not the real code, only what The Sift calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;

/** The structure starts of one level; the host adds them with addStart. */
public class StructureManager {
    private final List<StructureStart> starts = new ArrayList<>();
    public void addStart(StructureStart start) { starts.add(start); }
    public List<StructureStart> starts() { return starts; }
    public StructureStart getStructureAt(BlockPos pos, Structure structure) { return getStructureWithPieceAt(pos.getX(), pos.getY(), pos.getZ(), structure); }
    public StructureStart getStructureWithPieceAt(int x, int y, int z, Structure structure) {
        for (StructureStart start : starts) if (start.getStructure() == structure) for (StructurePiece piece : start.getPieces()) if (piece.getBoundingBox().isInside(x, y, z)) return start;
        return StructureStart.INVALID_START;
    }
    public void addReference(StructureStart start) { start.addReference(); }
}
