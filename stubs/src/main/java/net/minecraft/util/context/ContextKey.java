// Stand-in for the game/library type net.minecraft.util.context.ContextKey: not the real code, only what The Sift calls.
package net.minecraft.util.context;

public class ContextKey<T> {
}
