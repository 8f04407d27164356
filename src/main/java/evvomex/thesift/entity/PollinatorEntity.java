/*
 * The pollinator, a small passive creature.
 */
package evvomex.thesift.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class PollinatorEntity extends PathfinderMob {
    public PollinatorEntity(EntityType<? extends PollinatorEntity> type, Level level) {
        super(type, level);
    }
}
