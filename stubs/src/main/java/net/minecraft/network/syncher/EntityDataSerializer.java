// Stand-in for the game/library type net.minecraft.network.syncher.EntityDataSerializer: not the real code, only what The Sift calls.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    default EntityDataAccessor<T> createAccessor(int id) { return new EntityDataAccessor<>(id, this); }
}
