// Stand-in for the game/library type net.minecraft.nbt.CompoundTag: not the real code, only what The Sift calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * put accepts a null value in this stub, where the game throws IllegalArgumentException; toString
 * prints the backing Java map rather than SNBT text.
 */
public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new HashMap<>();
    public Tag put(String key, Tag value) { return tags.put(key, value); }
    public void putInt(String key, int v) { put(key, new Num(v)); }
    public void putLong(String key, long v) { put(key, new Num(v)); }
    public void putFloat(String key, float v) { put(key, new Num(v)); }
    public void putDouble(String key, double v) { put(key, new Num(v)); }
    public void putByte(String key, byte v) { put(key, new Num(v)); }
    public void putBoolean(String key, boolean v) { putByte(key, (byte) (v ? 1 : 0)); }
    public void putString(String key, String v) { put(key, new Str(v)); }
    public Tag get(String key) { return tags.get(key); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public void remove(String key) { tags.remove(key); }
    public Set<String> keySet() { return tags.keySet(); }
    public int size() { return tags.size(); }
    public boolean isEmpty() { return tags.isEmpty(); }
    private Optional<Number> num(String key) { return tags.get(key) instanceof Num n ? Optional.of(n.value()) : Optional.empty(); }
    public Optional<Integer> getInt(String key) { return num(key).map(Number::intValue); }
    public Optional<Long> getLong(String key) { return num(key).map(Number::longValue); }
    public Optional<Boolean> getBoolean(String key) { return num(key).map(n -> n.byteValue() != 0); }
    public Optional<String> getString(String key) { return tags.get(key) instanceof Str s ? Optional.of(s.value()) : Optional.empty(); }
    public Optional<CompoundTag> getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? Optional.of(c) : Optional.empty(); }
    public Optional<ListTag> getList(String key) { return tags.get(key) instanceof ListTag l ? Optional.of(l) : Optional.empty(); }
    public int getIntOr(String key, int d) { return getInt(key).orElse(d); }
    public long getLongOr(String key, long d) { return getLong(key).orElse(d); }
    public float getFloatOr(String key, float d) { return num(key).map(Number::floatValue).orElse(d); }
    public double getDoubleOr(String key, double d) { return num(key).map(Number::doubleValue).orElse(d); }
    public boolean getBooleanOr(String key, boolean d) { return getBoolean(key).orElse(d); }
    public String getStringOr(String key, String d) { return getString(key).orElse(d); }
    public CompoundTag getCompoundOrEmpty(String key) { return getCompound(key).orElseGet(CompoundTag::new); }
    public ListTag getListOrEmpty(String key) { return getList(key).orElseGet(ListTag::new); }
    public CompoundTag copy() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.put(k, v.copy())); return c; }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() { return tags.toString(); }
}
