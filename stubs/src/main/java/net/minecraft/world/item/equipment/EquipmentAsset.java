// Stand-in for the game/library type net.minecraft.world.item.equipment.EquipmentAsset: not the real code, only what The Sift calls.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
