// Stand-in for the game/library type net.minecraft.world.level.storage.CommandStorage: not the real code, only what The Sift calls.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;

public class CommandStorage {
    private final Map<Identifier, CompoundTag> storage = new HashMap<>();
    /** A missing id reads as a fresh empty tag that is not stored until set. */
    public CompoundTag get(Identifier id) { CompoundTag tag = storage.get(id); return tag != null ? tag : new CompoundTag(); }
    public void set(Identifier id, CompoundTag tag) { if (tag.isEmpty()) storage.remove(id); else storage.put(id, tag); }
}
