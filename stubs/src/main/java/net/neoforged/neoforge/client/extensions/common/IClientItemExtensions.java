// Stand-in for the game/library type net.neoforged.neoforge.client.extensions.common.IClientItemExtensions: not the real code, only what The Sift calls.
package net.neoforged.neoforge.client.extensions.common;

public interface IClientItemExtensions {
}
