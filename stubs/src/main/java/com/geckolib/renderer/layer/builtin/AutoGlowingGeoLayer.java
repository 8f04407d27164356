// Stand-in for the game/library type com.geckolib.renderer.layer.builtin.AutoGlowingGeoLayer: not the real code, only what The Sift calls.
package com.geckolib.renderer.layer.builtin;

public class AutoGlowingGeoLayer<T, U, V> {
}
