// Stand-in for the game/library type net.minecraft.client.renderer.texture.TextureAtlasSprite: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
