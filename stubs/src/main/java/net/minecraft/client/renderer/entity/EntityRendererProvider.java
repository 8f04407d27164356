// Stand-in for the game/library type net.minecraft.client.renderer.entity.EntityRendererProvider: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider<T> {
	EntityRenderer<T, ?> create(Context context);

	class Context {
	}
}
