// Stand-in for the game/library type com.geckolib.renderer.base.BoneSnapshots: not the real code, only what The Sift calls.
package com.geckolib.renderer.base;

public class BoneSnapshots {
}
