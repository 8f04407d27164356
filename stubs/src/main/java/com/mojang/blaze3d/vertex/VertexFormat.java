// Stand-in for the game/library type com.mojang.blaze3d.vertex.VertexFormat: not the real code, only what The Sift calls.
package com.mojang.blaze3d.vertex;

public record VertexFormat(String name, int getVertexSize) {
}
