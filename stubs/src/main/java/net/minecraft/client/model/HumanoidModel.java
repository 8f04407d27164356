// Stand-in for the game/library type net.minecraft.client.model.HumanoidModel: not the real code, only what The Sift calls.
package net.minecraft.client.model;

public class HumanoidModel<T> extends Model {
}
