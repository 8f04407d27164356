// Stand-in for the game/library type com.geckolib.renderer.base.RenderPassInfo: not the real code, only what The Sift calls.
package com.geckolib.renderer.base;

public class RenderPassInfo<T> {
}
