// Stand-in for the game/library type com.mojang.blaze3d.vertex.DefaultVertexFormat: not the real code, only what The Sift calls.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat POSITION = new VertexFormat("position", 12);
    public static final VertexFormat POSITION_TEX = new VertexFormat("position_tex", 20);
    public static final VertexFormat POSITION_COLOR = new VertexFormat("position_color", 16);
}
