// Stand-in for the game/library type net.minecraft.client.model.HumanoidModel: not the real code, only what The Sift calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderTypes;

public class HumanoidModel<T> extends Model {
    public HumanoidModel(ModelPart root) { super(root, RenderTypes::entityCutoutNoCull); }
}
