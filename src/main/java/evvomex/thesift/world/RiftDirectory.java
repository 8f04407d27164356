/*
 * The rifts currently loaded on this side. A RiftEntity adds itself when it joins a level and
 * removes itself when it leaves; weak keys drop any rift that is gone without being removed.
 */
package evvomex.thesift.world;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import evvomex.thesift.entity.RiftEntity;

public final class RiftDirectory {
    private static final Set<RiftEntity> LOADED = Collections.newSetFromMap(new WeakHashMap<>());

    private RiftDirectory() {
    }

    public static synchronized void add(RiftEntity rift) {
        LOADED.add(rift);
    }

    public static synchronized void remove(RiftEntity rift) {
        LOADED.remove(rift);
    }

    // A copy, so callers may iterate while rifts load or unload.
    public static synchronized List<RiftEntity> loaded() {
        return List.copyOf(LOADED);
    }
}
