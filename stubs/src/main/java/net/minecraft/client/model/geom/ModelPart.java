// Stand-in for the game/library type net.minecraft.client.model.geom.ModelPart: not the real code, only what The Sift calls.
package net.minecraft.client.model.geom;

/** A part of a model (the game's holds cubes, children and a pose); here only its identity is used. */
public final class ModelPart {
}
