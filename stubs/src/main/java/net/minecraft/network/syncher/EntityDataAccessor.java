// Stand-in for the game/library type net.minecraft.network.syncher.EntityDataAccessor: not the real code, only what The Sift calls.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
