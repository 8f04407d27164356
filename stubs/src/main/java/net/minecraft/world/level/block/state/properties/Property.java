// Stand-in for the game/library type net.minecraft.world.level.block.state.properties.Property: not the real code, only what The Sift calls.
package net.minecraft.world.level.block.state.properties;

public class Property<T> {
}
