// Stand-in for the game/library type net.minecraft.client.renderer.texture.TextureAtlasSprite: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.texture;

/**
 * UV bounds of an atlas sprite; getU(0.5) with u0 0.25 and u1 0.75 gives 0.5.
 */
public class TextureAtlasSprite {
    private final SpriteContents contents; private final float u0, u1, v0, v1;
    public TextureAtlasSprite(SpriteContents contents, float u0, float u1, float v0, float v1) { this.contents = contents; this.u0 = u0; this.u1 = u1; this.v0 = v0; this.v1 = v1; }
    public SpriteContents contents() { return contents; }
    public float getU0() { return u0; }
    public float getU1() { return u1; }
    public float getV0() { return v0; }
    public float getV1() { return v1; }
    public float getU(float offset) { return u0 + (u1 - u0) * offset; }
    public float getV(float offset) { return v0 + (v1 - v0) * offset; }
}
