// Stand-in for the game/library type net.minecraft.world.level.Level: not the real code, only what The Sift calls.
package net.minecraft.world.level;

public class Level {
}
