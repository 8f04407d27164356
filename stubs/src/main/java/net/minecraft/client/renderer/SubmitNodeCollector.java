// Stand-in for the game/library type net.minecraft.client.renderer.SubmitNodeCollector: not the real code, only what The Sift calls.
package net.minecraft.client.renderer;

public interface SubmitNodeCollector {
	default SubmitNodeCollector order(int order) { return this; }
	default void submitCustomGeometry(com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.rendertype.RenderType type, CustomGeometryRenderer renderer) {}
	interface CustomGeometryRenderer { void render(com.mojang.blaze3d.vertex.PoseStack.Pose pose, com.mojang.blaze3d.vertex.VertexConsumer consumer); }
}
