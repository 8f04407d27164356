// Stand-in for the game/library type net.minecraft.world.item.component.CookingFuel: not the real code, only what The Sift calls.
package net.minecraft.world.item.component;

public record CookingFuel(int burnTicks) {
}
