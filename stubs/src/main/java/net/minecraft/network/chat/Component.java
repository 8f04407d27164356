// Stand-in for the game/library type net.minecraft.network.chat.Component: not the real code, only what The Sift calls.
package net.minecraft.network.chat;

public class Component {
}
