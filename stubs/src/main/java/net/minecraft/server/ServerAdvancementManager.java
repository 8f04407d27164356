// Stand-in for the game/library type net.minecraft.server.ServerAdvancementManager: not the real code, only what The Sift calls.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

/** Knows the advancements the data packs on the class path define (data/NS/advancement/PATH.json). */
public class ServerAdvancementManager {
    private final Map<Identifier, AdvancementHolder> loaded = new HashMap<>();
    public AdvancementHolder get(Identifier id) {
        return loaded.computeIfAbsent(id, key -> ServerAdvancementManager.class.getClassLoader()
                .getResource("data/" + key.getNamespace() + "/advancement/" + key.getPath() + ".json") == null ? null : new AdvancementHolder(key));
    }
}
