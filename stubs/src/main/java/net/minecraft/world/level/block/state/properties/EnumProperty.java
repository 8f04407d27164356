// Stand-in for the game/library type net.minecraft.world.level.block.state.properties.EnumProperty: not the real code, only what The Sift calls.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public final class EnumProperty<T extends Enum<T>> extends Property<T> {
    private final List<T> values;
    private EnumProperty(String name, Class<T> clazz, List<T> values) { super(name, clazz); this.values = values; }
    @SafeVarargs public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> clazz, T... values) { return new EnumProperty<>(name, clazz, List.of(values.length == 0 ? clazz.getEnumConstants() : values)); }
    public List<T> getPossibleValues() { return values; }
    public String getName(T v) { return v.name().toLowerCase(java.util.Locale.ROOT); }
}
