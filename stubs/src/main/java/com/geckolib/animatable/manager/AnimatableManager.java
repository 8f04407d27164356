// Stand-in for the game/library type com.geckolib.animatable.manager.AnimatableManager: not the real code, only what The Sift calls.
package com.geckolib.animatable.manager;

public class AnimatableManager {
	public static class ControllerRegistrar {
	}
}
