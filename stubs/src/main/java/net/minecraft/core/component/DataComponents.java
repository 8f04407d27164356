// Stand-in for the game/library type net.minecraft.core.component.DataComponents: not the real code, only what The Sift calls.
package net.minecraft.core.component;

public class DataComponents {
}
