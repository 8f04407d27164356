// Stand-in for the game/library type net.minecraft.world.level.block.state.StateDefinition: not the real code, only what The Sift calls.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final List<Property<?>> properties;
    private final BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
    /**
     * Unlike the game, which builds every combination of property values when the definition is
     * created, this stub makes each state only when state first asks for it.
     */
    private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { this.owner = owner; this.properties = List.copyOf(properties); this.factory = factory; }
    public O getOwner() { return owner; }
    public List<Property<?>> getProperties() { return properties; }
    public Property<?> getProperty(String name) { return properties.stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null); }
    public S any() { Map<Property<?>, Comparable<?>> m = new HashMap<>(); for (Property<?> p : properties) m.put(p, p.getPossibleValues().get(0)); return state(m); }
    /** Canonical state for a full property-to-value map, so equal states are the same object. */
    public synchronized S state(Map<Property<?>, Comparable<?>> values) { return states.computeIfAbsent(Map.copyOf(values), m -> { S s = factory.apply(owner, m); s.definition = this; return s; }); }
    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();
        public Builder(O owner) { this.owner = owner; }
        /**
         * Only duplicate names are rejected here; the game also rejects property names that break
         * its naming pattern and properties with fewer than two possible values.
         */
        public Builder<O, S> add(Property<?>... props) { for (Property<?> p : props) if (properties.putIfAbsent(p.getName(), p) != null) throw new IllegalArgumentException(owner + " has duplicate property " + p.getName()); return this; }
        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(owner, new ArrayList<>(properties.values()), factory); }
    }
}
