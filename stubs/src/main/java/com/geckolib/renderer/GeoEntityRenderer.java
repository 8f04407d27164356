// Stand-in for the game/library type com.geckolib.renderer.GeoEntityRenderer: not the real code, only what The Sift calls.
package com.geckolib.renderer;

public class GeoEntityRenderer<T, U> {
}
