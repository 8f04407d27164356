// Stand-in for the game/library type net.minecraft.world.level.block.state.properties.BlockSetType: not the real code, only what The Sift calls.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType OAK = new BlockSetType("oak");
}
