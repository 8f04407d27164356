// Stand-in for the game/library type net.minecraft.commands.CommandSourceStack: not the real code, only what The Sift calls.
package net.minecraft.commands;

public class CommandSourceStack {
}
