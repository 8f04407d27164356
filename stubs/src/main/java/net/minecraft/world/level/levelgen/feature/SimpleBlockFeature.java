// Stand-in for the game/library type net.minecraft.world.level.levelgen.feature.SimpleBlockFeature: not the real code, only what The Sift calls.
package net.minecraft.world.level.levelgen.feature;

public class SimpleBlockFeature {
}
