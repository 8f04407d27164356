// Stand-in for the game/library type com.mojang.blaze3d.systems.RenderSystem: not the real code, only what The Sift calls.
package com.mojang.blaze3d.systems;

public class RenderSystem {
}
