// Stand-in for the game/library type net.minecraft.client.renderer.texture.SpriteContents: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public record SpriteContents(Identifier name, int width, int height) {
}
