// Stand-in for the game/library type ChunkAccess: not the real code, only what The Sift calls.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class ChunkAccess {
    private final StructureManager structures;
    private final int x, z;
    public ChunkAccess(StructureManager structures, int x, int z) { this.structures = structures; this.x = x; this.z = z; }
    /** The start of that structure placed from this chunk, or null. */
    public StructureStart getStartForStructure(Structure structure) {
        for (StructureStart start : structures.starts()) if (start.getStructure() == structure && start.chunkX() == x && start.chunkZ() == z) return start;
        return null;
    }
}
