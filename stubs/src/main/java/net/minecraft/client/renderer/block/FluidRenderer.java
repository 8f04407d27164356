// Stand-in for the game/library type net.minecraft.client.renderer.block.FluidRenderer: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.VertexConsumer;

public class FluidRenderer {
    public interface Output { VertexConsumer getBuilder(Object layer); }
}
