// Stand-in for the game/library type net.minecraft.resources.Identifier: not the real code, only what The Sift calls.
package net.minecraft.resources;

public class Identifier {
}
