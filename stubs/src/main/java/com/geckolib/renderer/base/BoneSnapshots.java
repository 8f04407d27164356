// Stand-in for the game/library type com.geckolib.renderer.base.BoneSnapshots: not the real code, only what The Sift calls.
package com.geckolib.renderer.base;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class BoneSnapshots {
	private final Map<String, BoneSnapshot> bones = new LinkedHashMap<>();
	public BoneSnapshot add(String name) { return bones.computeIfAbsent(name, n -> new BoneSnapshot()); }
	public void ifPresent(String name, Consumer<BoneSnapshot> action) { BoneSnapshot bone = bones.get(name); if (bone != null) action.accept(bone); }

	public static class BoneSnapshot {
		private float rotX, rotY, rotZ, scaleX = 1, scaleY = 1, scaleZ = 1, translateX, translateY, translateZ;
		private boolean skipRender;
		public float getRotX() { return rotX; }
		public float getRotY() { return rotY; }
		public float getRotZ() { return rotZ; }
		public void setRotX(float v) { rotX = v; }
		public void setRotY(float v) { rotY = v; }
		public void setRotZ(float v) { rotZ = v; }
		public void setScale(float x, float y, float z) { scaleX = x; scaleY = y; scaleZ = z; }
		public float getScaleX() { return scaleX; }
		public float getScaleY() { return scaleY; }
		public float getScaleZ() { return scaleZ; }
		public void setTranslateY(float v) { translateY = v; }
		public void setTranslateZ(float v) { translateZ = v; }
		public float getTranslateY() { return translateY; }
		public float getTranslateZ() { return translateZ; }
		public void skipRender(boolean skip) { skipRender = skip; }
		public boolean isSkipRender() { return skipRender; }
	}
}
