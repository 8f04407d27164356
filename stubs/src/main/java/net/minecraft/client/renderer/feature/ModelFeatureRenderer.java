// Stand-in for the game/library type net.minecraft.client.renderer.feature.ModelFeatureRenderer: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.feature;

public class ModelFeatureRenderer {
    public record CrumblingOverlay(int progress) {}
}
