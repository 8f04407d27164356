// Stand-in for the game/library type com.mojang.brigadier.CommandDispatcher: not the real code, only what The Sift calls.
package com.mojang.brigadier;

public class CommandDispatcher<T> {
}
