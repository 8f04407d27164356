// Stand-in for the game/library type net.neoforged.fml.event.IModBusEvent: not the real code, only what The Sift calls.
package net.neoforged.fml.event;

/** Marks events fired on the mod bus. */
public interface IModBusEvent {
}
