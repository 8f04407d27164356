// Stand-in for the game/library type net.neoforged.neoforge.client.extensions.common.IClientItemExtensions: not the real code, only what The Sift calls.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.model.Model;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    default Model getGenericArmorModel(ItemStack stack, EquipmentClientInfo.LayerType type, Model original) { return original; }
}
