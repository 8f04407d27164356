// Stand-in for the game/library type net.minecraft.client.resources.model.EquipmentClientInfo: not the real code, only what The Sift calls.
package net.minecraft.client.resources.model;

public class EquipmentClientInfo {
    public enum LayerType { HUMANOID, HUMANOID_LEGGINGS }
}
