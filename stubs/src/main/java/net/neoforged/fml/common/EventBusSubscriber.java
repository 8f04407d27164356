// Stand-in for the game/library type net.neoforged.fml.common.EventBusSubscriber: not the real code, only what The Sift calls.
package net.neoforged.fml.common;

public @interface EventBusSubscriber {
}
