// Stand-in for the game/library type net.minecraft.world.item.Items: not the real code, only what The Sift calls.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.component.CookingFuel;

/**
 * Only air and a few oak items are registered in this stub, whereas Minecraft registers every
 * item.
 */
public final class Items {
    public static final Item AIR = register("air", null);
    public static final Item OAK_PLANKS = register("oak_planks", 300);
    public static final Item OAK_LOG = register("oak_log", 300);
    public static final Item OAK_WOOD = register("oak_wood", 300);
    public static final Item OAK_STAIRS = register("oak_stairs", 300);
    public static final Item OAK_SLAB = register("oak_slab", 150);
    public static final Item OAK_FENCE = register("oak_fence", 300);
    public static final Item OAK_FENCE_GATE = register("oak_fence_gate", 300);
    public static final Item OAK_DOOR = register("oak_door", 200);
    public static final Item OAK_TRAPDOOR = register("oak_trapdoor", 300);
    public static final Item OAK_PRESSURE_PLATE = register("oak_pressure_plate", 300);
    public static final Item OAK_BUTTON = register("oak_button", 100);
    public static final Item OAK_SHELF = register("oak_shelf", 300);
    public static final Item OAK_SAPLING = register("oak_sapling", 100);
    public static final Item STRIPPED_OAK_LOG = register("stripped_oak_log", 300);
    public static final Item STRIPPED_OAK_WOOD = register("stripped_oak_wood", 300);
    public static final Item OAK_SIGN = register("oak_sign", 200);
    public static final Item OAK_HANGING_SIGN = register("oak_hanging_sign", 800);
    public static final Item OAK_BOAT = register("oak_boat", 1200);
    public static final Item OAK_CHEST_BOAT = register("oak_chest_boat", 1200);
    private static Item register(String name, Integer fuel) {
        Identifier id = Identifier.withDefaultNamespace(name);
        Item.Properties p = new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id));
        return Registry.register(BuiltInRegistries.ITEM, id, new Item(fuel == null ? p : p.component(DataComponents.COOKING_FUEL, new CookingFuel(fuel))));
    }
}
