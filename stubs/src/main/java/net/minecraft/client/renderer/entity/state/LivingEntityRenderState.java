// Stand-in for the game/library type net.minecraft.client.renderer.entity.state.LivingEntityRenderState: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
	public float walkAnimationPos, walkAnimationSpeed;
}
