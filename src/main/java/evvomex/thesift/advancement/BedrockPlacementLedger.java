/*
 * Tracks placed bedrock as boolean entries keyed by position, where presence alone marks a
 * placement; apply returns whether the tag changed, so callers save it only then.
 */
package evvomex.thesift.advancement;

import net.minecraft.nbt.CompoundTag;

public final class BedrockPlacementLedger {
    private BedrockPlacementLedger() {
    }

    public static boolean wasPlaced(final CompoundTag changes, final String positionKey) {
        return changes.contains(positionKey);
    }

    public static boolean apply(final CompoundTag changes, final String positionKey, final boolean placedBedrock) {
        if (placedBedrock) {
            changes.putBoolean(positionKey, true);
            return true;
        }
        if (!changes.contains(positionKey)) {
            return false;
        }
        changes.remove(positionKey);
        return true;
    }
}
