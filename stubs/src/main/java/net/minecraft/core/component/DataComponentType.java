// Stand-in for the game/library type net.minecraft.core.component.DataComponentType: not the real code, only what The Sift calls.
package net.minecraft.core.component;

public final class DataComponentType<T> {
    private final String name;
    public DataComponentType(String name) { this.name = name; }
    @Override public String toString() { return name; }
}
