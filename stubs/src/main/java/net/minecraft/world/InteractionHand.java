// Stand-in for the game/library type net.minecraft.world.InteractionHand: not the real code, only what The Sift calls.
package net.minecraft.world;

public enum InteractionHand {
}
