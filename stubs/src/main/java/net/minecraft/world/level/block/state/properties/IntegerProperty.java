// Stand-in for the game/library type net.minecraft.world.level.block.state.properties.IntegerProperty: not the real code, only what The Sift calls.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.stream.IntStream;

public final class IntegerProperty extends Property<Integer> {
    private final List<Integer> values;
    private IntegerProperty(String name, int min, int max) { super(name, Integer.class); values = IntStream.rangeClosed(min, max).boxed().toList(); }
    public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(name, min, max); }
    public List<Integer> getPossibleValues() { return values; }
    public String getName(Integer v) { return v.toString(); }
}
