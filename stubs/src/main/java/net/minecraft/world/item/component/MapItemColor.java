// Stand-in for the game/library type MapItemColor: not the real code, only what The Sift calls.
package net.minecraft.world.item.component;

public record MapItemColor(int rgb) {
}
