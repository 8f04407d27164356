// Stand-in for the game/library type net.minecraft.client.model.Model: not the real code, only what The Sift calls.
package net.minecraft.client.model;

public class Model {
}
