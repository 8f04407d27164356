// Stand-in for the game/library type net.minecraft.client.renderer.rendertype.RenderTypes: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

/**
 * Factories name a render type after their method and carry the texture; each call here makes a
 * new object, unlike the game, which caches one per texture.
 */
public class RenderTypes {
	public static RenderType armorCutoutNoCull(Identifier texture) { return new RenderType("armor_cutout_no_cull", texture); }
	public static RenderType entityCutoutNoCull(Identifier texture) { return new RenderType("entity_cutout_no_cull", texture); }
	public static RenderType entityCutoutZOffset(Identifier texture) { return new RenderType("entity_cutout_z_offset", texture); }
	public static RenderType entityTranslucent(Identifier texture) { return new RenderType("entity_translucent", texture); }
	public static RenderType entityTranslucentEmissive(Identifier texture) { return new RenderType("entity_translucent_emissive", texture); }
	public static RenderType eyes(Identifier texture) { return new RenderType("eyes", texture); }
	public static RenderType entityCutout(Identifier texture) { return new RenderType("entity_cutout", texture); }
	public static RenderType beaconBeam(Identifier texture, boolean translucent) { return new RenderType(translucent ? "beacon_beam_translucent" : "beacon_beam", texture); }
	public static RenderType outline(Identifier texture) { return new RenderType("outline", texture); }
}
