// Stand-in for the game/library type net.minecraft.nbt.Tag: not the real code, only what The Sift calls.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
    record Num(Number value) implements Tag { public Tag copy() { return this; } }
    record Str(String value) implements Tag { public Tag copy() { return this; } }
}
