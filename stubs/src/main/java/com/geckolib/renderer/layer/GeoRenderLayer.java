// Stand-in for the game/library type com.geckolib.renderer.layer.GeoRenderLayer: not the real code, only what The Sift calls.
package com.geckolib.renderer.layer;

public class GeoRenderLayer<T, U, V> {
}
