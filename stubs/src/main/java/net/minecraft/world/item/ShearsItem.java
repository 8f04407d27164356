// Stand-in for the game/library type net.minecraft.world.item.ShearsItem: not the real code, only what The Sift calls.
package net.minecraft.world.item;

public class ShearsItem {
}
