// Stand-in for the game/library type net.minecraft.commands.Commands: not the real code, only what The Sift calls.
package net.minecraft.commands;

public class Commands {
    public enum CommandSelection { ALL, DEDICATED, INTEGRATED }
}
