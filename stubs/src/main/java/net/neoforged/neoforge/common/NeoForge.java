// Stand-in for the game/library type net.neoforged.neoforge.common.NeoForge: not the real code, only what The Sift calls.
package net.neoforged.neoforge.common;

public class NeoForge {
}
