// Stand-in for the game/library type net.minecraft.world.item.context.UseOnContext: not the real code, only what The Sift calls.
package net.minecraft.world.item.context;

public class UseOnContext {
}
