// Stand-in for the game/library type net.minecraft.world.item.equipment.Equippable: not the real code, only what The Sift calls.
package net.minecraft.world.item.equipment;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlot;

/** The slot an item is worn in and the equipment asset whose layers draw it there. */
public record Equippable(EquipmentSlot slot, Optional<ResourceKey<EquipmentAsset>> assetId) {
    public static Builder builder(EquipmentSlot slot) { return new Builder(slot); }
    public static final class Builder {
        private final EquipmentSlot slot;
        private Optional<ResourceKey<EquipmentAsset>> assetId = Optional.empty();
        private Builder(EquipmentSlot slot) { this.slot = slot; }
        public Builder setAsset(ResourceKey<EquipmentAsset> asset) { assetId = Optional.of(asset); return this; }
        public Equippable build() { return new Equippable(slot, assetId); }
    }
}
