// Stand-in for the game/library type net.minecraft.client.model.Model: not the real code, only what The Sift calls.
package net.minecraft.client.model;

import java.util.function.Function;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

public class Model {
    protected final ModelPart root;
    protected final Function<Identifier, RenderType> renderType;
    public Model(ModelPart root, Function<Identifier, RenderType> renderType) { this.root = root; this.renderType = renderType; }
    public final RenderType renderType(Identifier texture) { return renderType.apply(texture); }
    public final ModelPart root() { return root; }
}
