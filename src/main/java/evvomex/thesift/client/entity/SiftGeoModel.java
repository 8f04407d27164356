package evvomex.thesift.client.entity;

import com.geckolib.model.GeoModel;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;

/**
 * Geo model, texture and animations of a Sift entity, all found under the entity's name: its
 * geometry and animations in the geckolib folders, its texture in a folder of its own.
 */
public class SiftGeoModel<T> extends GeoModel<T> {
	private final String name;

	public SiftGeoModel(String name) {
		this.name = name;
	}

	@Override
	public Identifier getModelResource(EntityRenderState renderState) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/models/entity/" + name + ".geo.json");
	}

	@Override
	public Identifier getTextureResource(EntityRenderState renderState) {
		return Identifier.fromNamespaceAndPath("the_sift", "textures/entity/" + name + "/" + name + ".png");
	}

	@Override
	public Identifier getAnimationResource(T animatable) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/animations/entity/" + name + ".animation.json");
	}
}
