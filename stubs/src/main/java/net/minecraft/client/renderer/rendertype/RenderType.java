// Stand-in for the game/library type net.minecraft.client.renderer.rendertype.RenderType: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public class RenderType {
	private final String name;
	private final Identifier texture;
	public RenderType(String name, Identifier texture) { this.name = name; this.texture = texture; }
	public String name() { return name; }
	public Identifier texture() { return texture; }
	public static RenderType create(String name, RenderSetup setup) { return new RenderType(name, setup.textures.get("Sampler0")); }
}
