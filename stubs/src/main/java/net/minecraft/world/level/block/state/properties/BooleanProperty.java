// Stand-in for the game/library type net.minecraft.world.level.block.state.properties.BooleanProperty: not the real code, only what The Sift calls.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public final class BooleanProperty extends Property<Boolean> {
    private BooleanProperty(String name) { super(name, Boolean.class); }
    public static BooleanProperty create(String name) { return new BooleanProperty(name); }
    public List<Boolean> getPossibleValues() { return List.of(true, false); }
    public String getName(Boolean v) { return v.toString(); }
}
