// Stand-in for the game/library type net.minecraft.client.renderer.texture.TextureManager: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;

public class TextureManager {
    private final Map<Identifier, AbstractTexture> textures = new HashMap<>();
    public void register(Identifier id, AbstractTexture texture) { AbstractTexture old = textures.put(id, texture); if (old != null && old != texture) old.close(); }
    public AbstractTexture getTexture(Identifier id) { return textures.get(id); }
    public void release(Identifier id) { AbstractTexture old = textures.remove(id); if (old != null) old.close(); }
}
