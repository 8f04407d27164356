// Stand-in for the game/library type net.minecraft.world.entity.EquipmentSlot: not the real code, only what The Sift calls.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
