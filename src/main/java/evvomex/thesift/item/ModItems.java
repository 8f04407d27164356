/*
 * Registers The Sift's own items under the_sift: the Monarch elytra (a glider worn on the chest),
 * the sifter cap (worn on the head, drawn from its equipment asset the_sift:sifter_cap) and the
 * willow boats. Items that place blocks are registered with their blocks in ModBlocks.
 */
package evvomex.thesift.item;

import evvomex.thesift.platform.ModRegistration;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.item.equipment.Equippable;

public final class ModItems {
    public static final Item MONARCH_ELYTRA = register("monarch_elytra", new Item.Properties().durability(432)
            .component(DataComponents.GLIDER, Unit.INSTANCE)
            .component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.CHEST).build()));
    public static final Item SIFTER_CAP = register("sifter_cap", new Item.Properties().stacksTo(1)
            .component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.HEAD).setAsset(ResourceKey.create(
                    EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath("the_sift", "sifter_cap"))).build()));
    public static final Item OVERGROWN_WILLOW_BOAT = register("overgrown_willow_boat", new Item.Properties().stacksTo(1));
    public static final Item OVERGROWN_WILLOW_CHEST_BOAT = register("overgrown_willow_chest_boat",
            new Item.Properties().stacksTo(1));
    public static final Item ASH_WILLOW_BOAT = register("ash_willow_boat", new Item.Properties().stacksTo(1));
    public static final Item ASH_WILLOW_CHEST_BOAT = register("ash_willow_chest_boat", new Item.Properties().stacksTo(1));

    private ModItems() {
    }

    private static Item register(String name, Item.Properties properties) {
        Identifier id = Identifier.fromNamespaceAndPath("the_sift", name);
        return ModRegistration.register(BuiltInRegistries.ITEM, id,
                new Item(properties.setId(ResourceKey.create(Registries.ITEM, id))));
    }

    /** Loading the class registers every item above. */
    public static void initialize() {
    }
}
