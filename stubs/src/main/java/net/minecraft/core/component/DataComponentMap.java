// Stand-in for the game/library type net.minecraft.core.component.DataComponentMap: not the real code, only what The Sift calls.
package net.minecraft.core.component;

public interface DataComponentMap {
}
