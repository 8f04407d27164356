// Stand-in for the game/library type net.minecraft.network.chat.Component: not the real code, only what The Sift calls.
package net.minecraft.network.chat;

public class Component {
    private final String key;
    private Component(String key) { this.key = key; }
    public static Component translatable(String key) { return new Component(key); }
    public String getString() { return key; }
    @Override public boolean equals(Object o) { return o instanceof Component c && c.key.equals(key); }
    @Override public int hashCode() { return key.hashCode(); }
}
