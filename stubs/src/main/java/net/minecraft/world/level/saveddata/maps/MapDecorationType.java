// Stand-in for the game/library type MapDecorationType: not the real code, only what The Sift calls.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.resources.Identifier;

public record MapDecorationType(Identifier assetId, boolean showOnItemFrame, int mapColor, boolean explorationMapElement, boolean trackCount) {
    public boolean hasMapColor() { return mapColor != -1; }
}
