// Stand-in for the game/library type net.minecraft.world.level.saveddata.maps.MapItemSavedData: not the real code, only what The Sift calls.
package net.minecraft.world.level.saveddata.maps;

public class MapItemSavedData {
}
