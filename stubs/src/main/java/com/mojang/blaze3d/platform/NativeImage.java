// Stand-in for the game/library type com.mojang.blaze3d.platform.NativeImage: not the real code, only what The Sift calls.
package com.mojang.blaze3d.platform;

public class NativeImage {
}
