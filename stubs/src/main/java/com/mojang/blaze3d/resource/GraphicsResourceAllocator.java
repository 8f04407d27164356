// Stand-in for the game/library type com.mojang.blaze3d.resource.GraphicsResourceAllocator: not the real code, only what The Sift calls.
package com.mojang.blaze3d.resource;

public class GraphicsResourceAllocator {
}
