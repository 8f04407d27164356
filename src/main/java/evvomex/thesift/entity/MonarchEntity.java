/*
 * The monarch, a hostile mob; the monarch echo is the same mob under its own entity type.
 */
package evvomex.thesift.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class MonarchEntity extends Monster {
    public MonarchEntity(EntityType<? extends MonarchEntity> type, Level level) {
        super(type, level);
    }
}
