// Stand-in for the game/library type net.minecraft.world.level.block.state.StateHolder: not the real code, only what The Sift calls.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.world.level.block.state.properties.Property;

/** A block or fluid state: its owner and one value for each of the owner's properties. */
public abstract class StateHolder<O, S extends StateHolder<O, S>> {
    protected final O owner;
    private final Map<Property<?>, Comparable<?>> values;
    StateDefinition<O, S> definition;
    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }
    public Map<Property<?>, Comparable<?>> getValues() { return values; }
    public Collection<Property<?>> getProperties() { return values.keySet(); }
    public boolean hasProperty(Property<?> p) { return values.containsKey(p); }
    public <T extends Comparable<T>> T getValue(Property<T> p) { Comparable<?> v = values.get(p); if (v == null) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + owner); return p.getValueClass().cast(v); }
    public <T extends Comparable<T>> Optional<T> getOptionalValue(Property<T> p) { return hasProperty(p) ? Optional.of(getValue(p)) : Optional.empty(); }
    public <T extends Comparable<T>, V extends T> S setValue(Property<T> p, V v) {
        if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + owner);
        if (!p.getPossibleValues().contains(v)) throw new IllegalArgumentException("Cannot set property " + p + " to " + v + " on " + owner + ", it is not an allowed value");
        Map<Property<?>, Comparable<?>> m = new HashMap<>(values); m.put(p, v); return definition.state(m);
    }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S trySetValue(Property<T> p, V v) { return hasProperty(p) ? setValue(p, v) : (S) this; }
    /**
     * Values print here as a map in braces, such as {lit=true}; the game's state toString puts
     * them in square brackets instead.
     */
    @Override public String toString() { return owner + (values.isEmpty() ? "" : values.toString()); }
}
