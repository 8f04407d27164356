/*
 * Holds where each Singer's head light stands on the client. SingerRenderer moves it every frame;
 * singers that have been removed drop out on the next update.
 */
package evvomex.thesift.client.light;

import java.util.Map;
import java.util.WeakHashMap;

import evvomex.thesift.entity.SingerEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public final class SingerHeadLightBridge {
    private static final Map<SingerEntity, Vec3> LIGHTS = new WeakHashMap<>();

    private SingerHeadLightBridge() {
    }

    public static void update(SingerEntity singer, Vec3 position) {
        LIGHTS.keySet().removeIf(Entity::isRemoved);
        if (!singer.isRemoved()) {
            LIGHTS.put(singer, position);
        }
    }
}
