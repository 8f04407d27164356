// Stand-in for the game/library type net.minecraft.core.component.DataComponents: not the real code, only what The Sift calls.
package net.minecraft.core.component;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.component.CookingFuel;

/**
 * Each type here is built from a name alone and has no codec, unlike the game's. MAP_ID holds a
 * plain Integer, where the game wraps the id in MapId.
 */
public final class DataComponents {
    public static final DataComponentType<CookingFuel> COOKING_FUEL = register("cooking_fuel");
    public static final DataComponentType<Component> ITEM_NAME = register("item_name");
    public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name");
    public static final DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size");
    public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage");
    public static final DataComponentType<Integer> DAMAGE = register("damage");
    public static final DataComponentType<Integer> MAP_ID = register("map_id");
    public static final DataComponentType<net.minecraft.world.item.component.MapDecorations> MAP_DECORATIONS = register("map_decorations");
    public static final DataComponentType<net.minecraft.world.item.component.MapItemColor> MAP_COLOR = register("map_color");
    public static final DataComponentType<net.minecraft.util.Unit> GLIDER = register("glider");
    public static final DataComponentType<net.minecraft.world.item.equipment.Equippable> EQUIPPABLE = register("equippable");
    private static <T> DataComponentType<T> register(String name) { return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, Identifier.withDefaultNamespace(name), new DataComponentType<T>(name)); }
}
