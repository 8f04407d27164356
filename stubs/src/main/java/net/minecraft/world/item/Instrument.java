// Stand-in for the game/library type net.minecraft.world.item.Instrument: not the real code, only what The Sift calls.
package net.minecraft.world.item;

public class Instrument {
}
