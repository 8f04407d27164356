/*
 * Draws the Singer entity with a GeckoLib model and three stacked render layers, and uses the
 * per-frame visibility check to move a light source that follows the entity before culling decides
 * whether the model is drawn.
 */
package evvomex.thesift.client.entity;

import com.geckolib.renderer.GeoEntityRenderer;
import com.geckolib.renderer.layer.builtin.AutoGlowingGeoLayer;

import evvomex.thesift.client.light.SingerHeadLightBridge;
import evvomex.thesift.entity.SingerEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public class SingerRenderer extends GeoEntityRenderer<SingerEntity, EntityRenderState> {
    /**
     * Height in blocks above the entity's interpolated position where the light is placed.
     */
    private static final double LIGHT_HEIGHT = 2.125D;

    public SingerRenderer(EntityRendererProvider.Context context) {
        super(context, new SingerModel());
        this.withRenderLayer(new SingerSoulBlockLayer(context, this));
        this.withRenderLayer(new AutoGlowingGeoLayer<>(this));
        this.withRenderLayer(new SiftGlowingOutlineLayer<>(this));
        // A zero radius means no ground shadow is drawn under the entity.
        this.shadowRadius = 0.0F;
    }

    @Override
    public boolean shouldRender(SingerEntity animatable, Frustum camera, double camX, double camY, double camZ) {
        // The partial tick blends the last two game-tick positions so the light moves smoothly
        // between ticks; the update runs before the culling check, so the light still follows an
        // entity whose model is culled.
        float partialTick = Minecraft.getInstance().getDeltaTracker().getGameTimeDeltaPartialTick(false);
        SingerHeadLightBridge.update(animatable, animatable.getPosition(partialTick).add(0.0D, LIGHT_HEIGHT, 0.0D));
        return super.shouldRender(animatable, camera, camX, camY, camZ);
    }
}
