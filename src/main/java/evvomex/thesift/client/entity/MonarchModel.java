/*
 * Gives GeckoLib the monarch's geometry, texture and animation paths in the the_sift namespace.
 * The constructor picks one name, monarch or monarch_echo, for the geometry and texture paths. The
 * animation path is fixed, so both variants play the same animations.
 */
package evvomex.thesift.client.entity;

import com.geckolib.model.GeoModel;

import evvomex.thesift.entity.MonarchEntity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;

/** Monarch geo model; the echo variant has its own geometry and texture, the animations are shared. */
public final class MonarchModel extends GeoModel<MonarchEntity> {
	private final String name;

	public MonarchModel(boolean echoVariant) {
		// True yields monarch_echo, so the model path becomes
		// geckolib/models/entity/monarch_echo.geo.json.
		this.name = echoVariant ? "monarch_echo" : "monarch";
	}

	@Override
	public Identifier getModelResource(EntityRenderState renderState) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/models/entity/" + name + ".geo.json");
	}

	@Override
	public Identifier getTextureResource(EntityRenderState renderState) {
		// Both variants' textures sit in the monarch folder, unlike SiftGeoModel's folder per
		// name.
		return Identifier.fromNamespaceAndPath("the_sift", "textures/entity/monarch/" + name + ".png");
	}

	@Override
	public Identifier getAnimationResource(MonarchEntity animatable) {
		return Identifier.fromNamespaceAndPath("the_sift", "geckolib/animations/entity/monarch.animation.json");
	}
}
