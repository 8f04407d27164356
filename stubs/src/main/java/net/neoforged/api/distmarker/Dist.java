// Stand-in for the game/library type net.neoforged.api.distmarker.Dist: not the real code, only what The Sift calls.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
