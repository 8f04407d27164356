// Stand-in for the game/library type net.neoforged.neoforge.network.handling.IPayloadHandler: not the real code, only what The Sift calls.
package net.neoforged.neoforge.network.handling;

@FunctionalInterface
public interface IPayloadHandler<T> {
    void handle(T payload, IPayloadContext context);
}
