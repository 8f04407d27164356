// Stand-in for the game/library type com.mojang.blaze3d.vertex.ByteBufferBuilder: not the real code, only what The Sift calls.
package com.mojang.blaze3d.vertex;

public class ByteBufferBuilder {
}
